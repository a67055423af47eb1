package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：热恋 首页
 */
@Module
public class HomeFragmentModule {
}
