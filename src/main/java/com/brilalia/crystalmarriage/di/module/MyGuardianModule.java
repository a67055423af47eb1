package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的守护
 */
@Module
public class MyGuardianModule {


}
