package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：多人PK观众
 */
@Module
public class MultiPersonPKAudienceModule {


}
