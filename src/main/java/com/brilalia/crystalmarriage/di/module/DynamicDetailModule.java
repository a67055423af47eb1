package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：动态详情
 */
@Module
public class DynamicDetailModule {


}
