package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：会员约会
 */
@Module
public class DatingFragmentModule {


}
