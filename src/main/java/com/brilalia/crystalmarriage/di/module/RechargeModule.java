package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：充值
 */
@Module
public class RechargeModule {


}
