package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：红娘直播收益奖励
 */
@Module
public class MatchmakerLiveIncomeRewardModule {


}
