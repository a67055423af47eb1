package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：条件查询
 */
@Module
public class ConditionSearchModule {


}
