package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：抽奖
 */
@Module
public class LuckyDrawModule {


}
