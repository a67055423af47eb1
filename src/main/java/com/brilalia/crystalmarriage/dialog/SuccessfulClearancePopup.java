/*
 * Centered popup that shows a reward amount and reports which of its two buttons was tapped. The
 * constructor stores the mode and score, and onCreate turns them into a "+" label followed by one
 * of two unit suffixes. Each button calls the OnClickPopListener and then dismisses, so the
 * listener has to be set through setOnClickPopListener before the popup can be tapped.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class SuccessfulClearancePopup extends CenterPopupView {

    private TextView tvNum;
    private Button butSuccess;
    private Button butReturn;
    private OnClickPopListener listener;

    private int num = 0;
    /**
     * Mode 1 selects the first unit suffix; every other value, including 0, selects the second.
     */
    private int mMode = 1;

    public SuccessfulClearancePopup(@NonNull Context context, int mMode, int score) {
        super(context);
        this.num = score;
        this.mMode = mMode;
    }

    @Override
    protected void onCreate() {
        // Views are looked up in iniView first because iniData writes text and listeners into
        // them.
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tvNum = (TextView) findViewById(R.id.tv_num);
        butSuccess = (Button) findViewById(R.id.but_success);
        butReturn = (Button) findViewById(R.id.but_return);
    }

    private void iniData() {
        if(mMode == 1){
            tvNum.setText("+"+num+"金币");
        }else {
            tvNum.setText("+"+num+"钻");
        }
        // The listener runs before dismiss, so the caller handles the choice while the popup is
        // still attached.
        butSuccess.setOnClickListener(v -> {
            listener.onClickSuccess();
            dismiss();
        });
        butReturn.setOnClickListener(v -> {
            listener.onClickReturn();
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_successful_clearance;
    }

    public void setOnClickPopListener(OnClickPopListener onClickPopListener) {
        listener = onClickPopListener;
    }

    public interface OnClickPopListener {
        void onClickSuccess();

        void onClickReturn();
    }

}
