package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：申请代理
 */
@Module
public class ApplyAgentModule {


}
