package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：地区代理
 */
@Module
public class RegionalAgentModule {


}
