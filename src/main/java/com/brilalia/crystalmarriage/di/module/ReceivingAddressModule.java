package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：收货地址
 */
@Module
public class ReceivingAddressModule {


}
