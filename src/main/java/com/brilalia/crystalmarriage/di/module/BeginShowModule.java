package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：开始直播
 */
@Module
public class BeginShowModule {


}
