package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：鲜花兑换
 */
@Module
public class FlowerExchangeModule {


}
