package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：群聊聊天室
 */
@Module
public class GroupChatRoomModule {


}
