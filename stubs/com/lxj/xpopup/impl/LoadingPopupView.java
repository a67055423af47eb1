// 代替 XPopup 库（com.lxj.xpopup）的 LoadingPopupView：转圈加一行标题的加载框。
// 传了布局 id 时用该布局，标题写到布局里的第一个 TextView。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int layoutId;
    private CharSequence title;
    private TextView tv_title;

    public LoadingPopupView(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        View impl = super.createImplView(container);
        if (impl == null) {
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF);
            bg.setCornerRadius(pad / 2f);
            box.setBackground(bg);
            box.addView(new ProgressBar(getContext()));
            TextView tv = new TextView(getContext());
            tv.setTextColor(popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333);
            tv.setPadding(0, pad / 2, 0, 0);
            box.addView(tv);
            impl = box;
        }
        // XPopup finds the title by its tv_title id. Here, a custom layout whose first TextView in
        // depth-first order is not the title shows the text in that other view.
        tv_title = findTextView(impl);
        setTitle(title);
        return impl;
    }

    private static TextView findTextView(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findTextView(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
