/*
 * Module with no bindings, so AboutUsActivity's subcomponent uses only its parent's bindings.
 */
package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

@Module
public class AboutUsModule {
}
