package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：守护列表
 */
@Module
public class GuardianListModule {


}
