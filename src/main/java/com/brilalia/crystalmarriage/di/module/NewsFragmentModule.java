package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：热恋 消息
 */
@Module
public class NewsFragmentModule {
}
