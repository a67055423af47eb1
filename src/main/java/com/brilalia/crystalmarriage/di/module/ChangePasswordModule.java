package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：更换密码
 */
@Module
public class ChangePasswordModule {


}
