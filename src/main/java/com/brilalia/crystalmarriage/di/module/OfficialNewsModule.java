package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：官方消息
 */
@Module
public class OfficialNewsModule {


}
