package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的订单
 */
@Module
public class MyOrderModule {


}
