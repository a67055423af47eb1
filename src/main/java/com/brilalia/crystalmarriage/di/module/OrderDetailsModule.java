package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：订单详情
 */
@Module
public class OrderDetailsModule {


}
