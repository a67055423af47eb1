package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：亲宝直播--观众
 */
@Module
public class DearLiveAudienceModule {


}
