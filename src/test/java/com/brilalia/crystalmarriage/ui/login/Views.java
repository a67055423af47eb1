package com.brilalia.crystalmarriage.ui.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalia.crystalmarriage.AppTestSupport;

/** Finds what a screen and the popups over it show. */
final class Views {

    private Views() {
    }

    /**
     * Taps like AppTestSupport.tap, a second of real time later: ClickUtils drops a tap that comes within a second
     * of the last one by System.currentTimeMillis, which Robolectric's looper clock does not move.
     */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(1000);
        AppTestSupport.tap(view);
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.getWindow().getDecorView().findViewById(id));
    }

    /** The shown TextView (or button) whose text is exactly this, or null. */
    static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
