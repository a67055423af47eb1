package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：专享钱包
 */
@Module
public class ExclusiveWalletModule {


}
