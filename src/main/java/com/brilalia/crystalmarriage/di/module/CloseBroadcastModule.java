package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：直播停播中间页
 */
@Module
public class CloseBroadcastModule {


}
