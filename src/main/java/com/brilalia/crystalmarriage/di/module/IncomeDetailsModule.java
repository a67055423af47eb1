package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：收益明细
 */
@Module
public class IncomeDetailsModule {


}
