package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：申请付费主播
 */
@Module
public class ApplyPayAnchorModule {


}
