/*
 * Serializable contract exposing a single string key through getKey.
 */
package com.brilalia.crystalmarriage.core.bean;

import java.io.Serializable;

public interface Provide extends Serializable {
    String getKey();

}
