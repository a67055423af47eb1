package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：粉丝团
 */
@Module
public class FanGroupModule {


}
