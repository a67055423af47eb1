package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：意见反馈
 */
@Module
public class FeedbackModule {


}
