package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：礼品盒子
 */
@Module
public class GiftBoxModule {}
