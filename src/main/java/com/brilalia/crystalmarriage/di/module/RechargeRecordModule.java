package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：充值记录
 */
@Module
public class RechargeRecordModule {

}
