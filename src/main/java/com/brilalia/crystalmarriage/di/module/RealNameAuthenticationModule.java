package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：实名认证
 */
@Module
public class RealNameAuthenticationModule {


}
