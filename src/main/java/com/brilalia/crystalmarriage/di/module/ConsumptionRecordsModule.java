package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：消费记录
 */
@Module
public class ConsumptionRecordsModule {

}
