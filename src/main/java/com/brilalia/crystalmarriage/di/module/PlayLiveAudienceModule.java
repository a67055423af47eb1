package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：直播1v1PK观众
 */
@Module
public class PlayLiveAudienceModule {


}
