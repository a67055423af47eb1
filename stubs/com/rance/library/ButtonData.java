// Stand-in for SectorMenuButton's ButtonData (com.rance.library), a library no registry here
// serves: one button of the menu: its icon, icon padding and background colour.
package com.rance.library;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class ButtonData {
    final int iconResId;
    final float iconPaddingDp;
    int backgroundColor = Color.TRANSPARENT;

    private ButtonData(int iconResId, float iconPaddingDp) {
        this.iconResId = iconResId;
        this.iconPaddingDp = iconPaddingDp;
    }

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        return new ButtonData(iconResId, iconPaddingDp);
    }

    public void setBackgroundColorId(Context context, int colorResId) {
        backgroundColor = ContextCompat.getColor(context, colorResId);
    }
}
