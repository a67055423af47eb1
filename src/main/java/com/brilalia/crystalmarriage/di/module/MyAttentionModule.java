package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的关注
 */
@Module
public class MyAttentionModule {


}
