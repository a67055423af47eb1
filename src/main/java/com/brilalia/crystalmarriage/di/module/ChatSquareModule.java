package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：聊天广场
 */
@Module
public class ChatSquareModule {


}
