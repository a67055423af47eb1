// 代替 XPopup 库（com.lxj.xpopup）的 InputConfirmPopupView：带一个输入框的确认框，确定时把输入的文字交给监听。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;
    private EditText et_input;

    public InputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void addExtraViews(LinearLayout box) {
        et_input = new EditText(getContext());
        et_input.setHint(hint);
        et_input.setText(inputContent);
        et_input.setTextColor(textColor());
        if (inputContent != null) et_input.setSelection(et_input.getText().length());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        box.addView(et_input, lp);
    }

    /**
     * As in ConfirmPopupView here, it dismisses even when autoDismiss is off, unlike the library.
     */
    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString());
        dismiss();
    }
}
