package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：会员约会列表
 */
@Module
public class DatingListModule {

}
