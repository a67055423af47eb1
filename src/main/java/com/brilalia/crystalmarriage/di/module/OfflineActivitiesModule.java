package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：线下活动
 */
@Module
public class OfflineActivitiesModule {


}
