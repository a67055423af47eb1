package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * @desc：我的背包
 */
@Module
public class MyBackpackModule {


}
