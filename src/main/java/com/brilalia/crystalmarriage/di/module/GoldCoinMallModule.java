package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：金币商城
 */
@Module
public class GoldCoinMallModule {
}
