/*
 * IMAGE_1 through IMAGE_9 hold the strings "0" through "8", each one less than its name's suffix.
 */
package com.brilalia.crystalmarriage.utils;

public interface Name {

    final String IMAGE_1="0";
    final String IMAGE_2="1";
    final String IMAGE_3="2";
    final String IMAGE_4="3";
    final String IMAGE_5="4";
    final String IMAGE_6="5";
    final String IMAGE_7="6";
    final String IMAGE_8="7";
    final String IMAGE_9="8";
}
