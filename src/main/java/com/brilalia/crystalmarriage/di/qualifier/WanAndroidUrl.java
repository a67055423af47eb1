/*
 * Runtime-retained javax.inject qualifier annotation that separates bindings of the same type at
 * injection points.
 */
package com.brilalia.crystalmarriage.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface WanAndroidUrl {
}
