package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：相亲（聊天交友）直播间观众
 */
@Module
public class BlindDateAudienceLiveModule {


}
