package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：邀请好友
 */
@Module
public class InviteFriendsModule {


}
