/*
 * A centered popup that reports a failed challenge with one of two messages chosen by type. Its
 * continue and return buttons each notify the listener first and then dismiss the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

/**
 * 说明：PK，通过，没通过
 */
public class PassFailedPopup extends CenterPopupView {

    private OnClickPopListener listener;
    private Button butContinue, butReturn;
    private TextView tvContent;
    private int type = 0;//0：被溜走，其他：倒计时已结束

    public PassFailedPopup(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tvContent = findViewById(R.id.tv_content);
        butContinue = findViewById(R.id.but_continue);
        butReturn = findViewById(R.id.but_return);
    }

    private void iniData() {
        if (type == 0){
            tvContent.setText("好可惜，被扭扭兔悄悄溜走~");
        }else {
            tvContent.setText("很遗憾，挑战倒计时已结束~");
        }
        // The listener is called before dismiss in both handlers, so setOnClickPopListener must
        // have been called before either button is tapped.
        butContinue.setOnClickListener(v -> {
            listener.onClickContinue();
            dismiss();
        });
        butReturn.setOnClickListener(v -> {
            listener.onClickReturn();
            dismiss();
        });

    }

    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    /**
     * Only one of the two methods runs per popup, because each button dismisses the popup after
     * its own call.
     */
    public interface OnClickPopListener {
        void onClickContinue();

        void onClickReturn();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pass_failed;
    }
}
