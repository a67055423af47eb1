package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：礼物列表
 */
@Module
public class GiftListModule {
}
