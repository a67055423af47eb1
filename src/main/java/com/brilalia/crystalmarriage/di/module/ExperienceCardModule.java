package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：体验卡
 */
@Module
public class ExperienceCardModule {


}
