package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：直播间编辑用户
 */
@Module
public class LiveEditUserModule {


}
