package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：坐骑库
 */
@Module
public class MountLibraryModule {


}
