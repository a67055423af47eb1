package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：相亲（聊天交友）直播间主播
 */
@Module
public class BlindDateAnchorLiveModule {


}
