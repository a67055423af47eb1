package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：申请红娘
 */

@Module
public class ApplyMatchmakerModule {


}
