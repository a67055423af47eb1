package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：粉丝团信息
 */
@Module
public class FanGroupInformationModule {


}
