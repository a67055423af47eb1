package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：直播1v1PK主播
 */
@Module
public class PlayLiveAnchorModule {


}
