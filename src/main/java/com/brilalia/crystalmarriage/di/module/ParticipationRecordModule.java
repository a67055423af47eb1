package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：参与记录
 */
@Module
public class ParticipationRecordModule {


}
