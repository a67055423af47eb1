package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的征婚
 */
@Module
public class MyMarriageSeekingModule {


}
