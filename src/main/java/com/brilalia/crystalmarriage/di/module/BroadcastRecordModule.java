package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：广播记录
 */
@Module
public class BroadcastRecordModule {


}
