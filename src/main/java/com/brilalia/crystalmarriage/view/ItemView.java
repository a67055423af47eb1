/*
 * Lets a view be told to gain or lose focus through setFocus.
 */
package com.brilalia.crystalmarriage.view;

public interface ItemView {
    void setFocus(boolean focused);
}
