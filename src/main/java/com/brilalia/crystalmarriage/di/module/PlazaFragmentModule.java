package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：广场
 */
@Module
public class PlazaFragmentModule {
}
