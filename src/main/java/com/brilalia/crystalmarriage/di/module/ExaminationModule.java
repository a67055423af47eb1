package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：审批
 */
@Module
public class ExaminationModule {


}
