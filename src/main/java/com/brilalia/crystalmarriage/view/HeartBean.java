/*
 * Holds one heart's Paint, X/Y, scanle, degrees, alpha and a zero-started count.
 */
package com.brilalia.crystalmarriage.view;

import android.graphics.Paint;

public class HeartBean {
    Paint paint;
    int X;
    int Y;
    int count=0;
    float scanle;
    int degrees;
    int alpha;
}
