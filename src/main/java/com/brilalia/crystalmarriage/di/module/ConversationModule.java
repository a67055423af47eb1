package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：聊天soket模块
 */
@Module
public class ConversationModule {



}
