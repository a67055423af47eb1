package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：我的好友
 */
@Module
public class MyFriendMdule {


}
