package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：商品
 */
@Module
public class CommodityModule {


}
