/*
 * Empty Dagger module that provides nothing to the components including it.
 */
package com.brilalia.crystalmarriage.di.module;

import dagger.Module;

@Module
public class SuccessModule {
}
