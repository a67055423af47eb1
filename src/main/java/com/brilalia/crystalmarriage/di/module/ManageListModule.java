package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：管理员列表
 */
@Module
public class ManageListModule {


}
