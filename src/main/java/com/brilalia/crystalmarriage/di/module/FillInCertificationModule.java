package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * @desc：开通主播 填写认证信息
 */
@Module
public class FillInCertificationModule {

}
