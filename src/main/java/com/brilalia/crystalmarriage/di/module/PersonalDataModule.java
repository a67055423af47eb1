package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * @desc：个人资料
 */
@Module
public class PersonalDataModule {



}
