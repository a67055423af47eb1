package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：多人PK主播
 */
@Module
public class MultiPersonPKAnchorModule {


}
