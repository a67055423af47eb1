package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：黑名单
 */
@Module
public class BlacklistModule {


}
