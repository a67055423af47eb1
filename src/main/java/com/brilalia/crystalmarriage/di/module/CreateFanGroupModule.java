package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：创建粉丝团
 */
@Module
public class CreateFanGroupModule {


}
