package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：动态列表
 */
@Module
public class PersonalDynamicsModule {


}
