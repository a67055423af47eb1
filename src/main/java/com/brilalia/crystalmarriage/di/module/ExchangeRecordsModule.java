package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：兑换记录
 */
@Module
public class ExchangeRecordsModule {


}
