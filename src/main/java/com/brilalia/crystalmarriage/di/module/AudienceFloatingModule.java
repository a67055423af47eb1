package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：悬浮窗观众（私密观看）
 */
@Module
public class AudienceFloatingModule {


}
