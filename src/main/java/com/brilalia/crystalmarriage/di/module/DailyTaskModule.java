package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：每日任务
 */
@Module
public class DailyTaskModule {


}
