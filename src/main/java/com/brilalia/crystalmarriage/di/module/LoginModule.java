package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * @desc：登录
 */
@Module
public class LoginModule {

}
