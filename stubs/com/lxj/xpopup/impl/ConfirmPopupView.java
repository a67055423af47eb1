// 代替 XPopup 库（com.lxj.xpopup）的 ConfirmPopupView：标题、内容、取消 / 确定两个按钮的确认框，视图用代码建。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title, content, hint;
    /**
     * These are fixed Chinese labels whatever the locale. XPopup takes its default button texts
     * from string resources, which follow the locale.
     */
    protected CharSequence cancelText = "取消", confirmText = "确定";
    public boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (cancelText != null) this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (confirmText != null) this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    protected int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    protected int textColor() {
        return popupInfo.isDarkTheme ? 0xFFEEEEEE : 0xFF333333;
    }

    protected TextView text(CharSequence s, float sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(20), dp(20), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(popupInfo.isDarkTheme ? 0xFF333333 : 0xFFFFFFFF);
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);

        tv_title = text(title, 18, textColor());
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        box.addView(tv_title, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tv_content = text(content, 15, popupInfo.isDarkTheme ? 0xFFCCCCCC : 0xFF666666);
        tv_content.setPadding(0, dp(12), 0, 0);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        box.addView(tv_content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addExtraViews(box);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        tv_cancel = text(cancelText, 15, popupInfo.isDarkTheme ? 0xFFAAAAAA : 0xFF999999);
        tv_cancel.setPadding(dp(12), dp(10), dp(12), dp(10));
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        buttons.addView(tv_cancel);
        tv_confirm = text(confirmText, 15, XPopup.getPrimaryColor());
        tv_confirm.setPadding(dp(12), dp(10), dp(12), dp(10));
        tv_confirm.setOnClickListener(v -> onConfirmClick());
        buttons.addView(tv_confirm);
        box.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return box;
    }

    /** 子类在内容和按钮之间加视图（输入框）。 */
    protected void addExtraViews(LinearLayout box) {
    }

    /**
     * This always dismisses after the listener runs. The library's ConfirmPopupView dismisses on
     * confirm only when the popup's autoDismiss setting is on.
     */
    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        dismiss();
    }
}
