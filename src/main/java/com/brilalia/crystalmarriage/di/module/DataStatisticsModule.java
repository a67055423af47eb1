package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：数据统计
 */
@Module
public class DataStatisticsModule {


}
