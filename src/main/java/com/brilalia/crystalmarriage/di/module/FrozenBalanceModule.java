package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：冻结余额
 */
@Module
public class FrozenBalanceModule {


}
