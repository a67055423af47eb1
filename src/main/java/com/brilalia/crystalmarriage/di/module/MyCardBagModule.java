package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的卡包
 */
@Module
public class MyCardBagModule {

}
