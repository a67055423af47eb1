/*
 * Empty Dagger module that declares no bindings, so it contributes nothing to a component.
 */
package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

@Module
/**
 * 描述：亲宝直播主播直播间
 */
public class DearLiveAnchorModule {



}
