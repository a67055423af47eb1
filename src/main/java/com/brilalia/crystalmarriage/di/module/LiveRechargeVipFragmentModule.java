/*
 * Empty Dagger module that declares no bindings, so it contributes nothing to a component.
 */
package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

@Module
public class LiveRechargeVipFragmentModule {


}
