package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：确认兑换
 */
@Module
public class ConfirmExchangeModule {


}
