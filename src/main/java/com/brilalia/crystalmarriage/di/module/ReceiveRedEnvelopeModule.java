package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：领取红包
 */
@Module
public class ReceiveRedEnvelopeModule {


}
