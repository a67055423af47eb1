package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：道具卡
 */
@Module
public class PropCardModule {


}
