/*
 * An empty LitePal model; extending LitePalSupport gives it the library's persistence methods.
 */
package com.brilalia.crystalmarriage.core.bean;

import org.litepal.crud.LitePalSupport;

public class InitActModel extends LitePalSupport {
}
