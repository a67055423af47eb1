package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：爱的宣言
 */
@Module
public class LoveDeclarationModule {


}
