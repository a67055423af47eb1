package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：加入粉丝团
 */
@Module
public class JoinFanGroupModule {


}
