package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：广场列表
 */
@Module
public class PlazaListModule {


}
