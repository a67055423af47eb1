/*
 * Stores the title, option lists and start positions set before showing, then in onCreate fills
 * both NumberPickers through bindPicker. On confirm it maps each picker value back to its list
 * entry. bindPicker is package-visible and also drives the three columns of CityPickerPopup.
 */
package com.brilalia.crystalmarriage.view.xpopupext.popup;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部双列滚轮选择（择偶年龄、身高这类范围）：左列是下限，右列是上限，
 * 点确定把两列当前的值交给 CommonPickerListener。
 */
public class CommonPickerPopup extends BottomPopupView {
    private String mTitle;
    private List<String> mLeftData = new ArrayList<>();
    private List<String> mRightData = new ArrayList<>();
    private int mLeftPosition;
    private int mRightPosition;
    private CommonPickerListener mListener;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        final NumberPicker leftPicker = findViewById(R.id.picker_left);
        final NumberPicker rightPicker = findViewById(R.id.picker_right);
        bindPicker(leftPicker, mLeftData, mLeftPosition);
        bindPicker(rightPicker, mRightData, mRightPosition);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Values are indexes into the lists because bindPicker numbers the options from 0; if
            // either list is empty, nothing is reported.
            if (mListener != null && !mLeftData.isEmpty() && !mRightData.isEmpty()) {
                mListener.onItemSelected(mLeftData.get(leftPicker.getValue()),
                        mRightData.get(rightPicker.getValue()));
            }
            dismiss();
        });
    }

    /**
     * @param title 标题
     * @param left  左列（下限）的选项
     * @param right 右列（上限）的选项
     */
    public void setPickerData(String title, List<String> left, List<String> right) {
        mTitle = title;
        // The lists are stored, not copied, and are read in onCreate, so this must run before the
        // popup is created.
        mLeftData = left;
        mRightData = right;
    }

    /** 两列初始选中的位置；越界的位置（如查不到时的负数）选第一项或最后一项 */
    public void setCurrentItem(int leftPosition, int rightPosition) {
        mLeftPosition = leftPosition;
        mRightPosition = rightPosition;
    }

    public void setCommonPickerListener(CommonPickerListener listener) {
        mListener = listener;
    }

    /**
     * 把选项放进滚轮并选中 position。没有选项时显示一个空行。
     */
    static void bindPicker(NumberPicker picker, List<String> data, int position) {
        // An empty list becomes one blank row so that the range 0..0 stays valid.
        String[] values = data.isEmpty() ? new String[]{""} : data.toArray(new String[0]);
        // Blocking descendant focus keeps the picker's text field from opening the keyboard for
        // editing, and turning off wrapping stops scrolling from the last option back to the
        // first.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // 先清掉旧的文字再改范围，否则新范围比旧文字多时会越界
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Clamps into the valid range; with 10 options, -1 selects index 0 and 20 selects index 9.
        picker.setValue(Math.max(0, Math.min(position, values.length - 1)));
    }
}
