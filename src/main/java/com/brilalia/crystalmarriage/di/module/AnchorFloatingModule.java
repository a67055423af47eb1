/*
 * An empty Dagger module; listing it in a component adds nothing.
 */
package com.brilalia.crystalmarriage.di.module;

@dagger.Module
public class AnchorFloatingModule {

}
