package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：商品详情
 */
@Module
public class CommodityDetailsModule {


}
