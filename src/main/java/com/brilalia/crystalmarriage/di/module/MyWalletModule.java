package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的钱包
 */
@Module
public class MyWalletModule {
}
