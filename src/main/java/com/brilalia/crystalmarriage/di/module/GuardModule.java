package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：守护
 */
@Module
public class GuardModule {


}
