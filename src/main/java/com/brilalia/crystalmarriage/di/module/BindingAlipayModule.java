package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

/**
 * 描述：绑定支付宝
 */
@Module
public class BindingAlipayModule {


}
