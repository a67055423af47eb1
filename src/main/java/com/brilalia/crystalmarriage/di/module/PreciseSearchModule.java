package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：精确查询
 */
@Module
public class PreciseSearchModule {


}
