/*
 * Centred popup that asks how many units of a card to exchange. It shows the card name from
 * MalLlistCardBean, checks the typed count when confirm is tapped, and hands the count and the
 * bean to OnExchangeClickListener before dismissing. Cancel dismisses without any callback.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.MalLlistCardBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;

public class ExchangeCrtridgePopup extends CenterPopupView {

    private TextView tvCardName;
    private EditText edNumber;
    private MalLlistCardBean mData;
    public ExchangeCrtridgePopup(@NonNull Context context, MalLlistCardBean mData) {
        super(context);
        this.mData = mData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCardName = findViewById(R.id.tv_cardname);
        edNumber = findViewById(R.id.ed_number);

        tvCardName.setText(mData.getCardName());
        findViewById(R.id.but_qx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.but_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {// 验证
                // Empty input shows a prompt on the current activity and keeps the popup open.
                if (TextUtils.isEmpty(edNumber.getText().toString())) {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请输入兑换数量");
                } else {
                    int num;
                    try {
                        // Non-numeric text, or a value beyond the int range such as 99999999999,
                        // throws here and gets the same prompt.
                        num = Integer.parseInt(edNumber.getText().toString());
                    } catch (NumberFormatException e) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请输入兑换数量");
                        return;
                    }
                    // Zero is rejected with a minimum-of-one message; any other parsed value goes
                    // to the listener.
                    if (num == 0) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "兑换数量不能小于1");
                    } else {
                        // There is no null check, so the listener must be set through
                        // setOnExchangeClickListener before confirm is tapped.
                        listener.onClickData(num,mData);
                        dismiss();
                    }
                }
            }
        });
    }

    private OnExchangeClickListener listener;
    public void setOnExchangeClickListener(OnExchangeClickListener listener){
        this.listener = listener;

    }
    public interface OnExchangeClickListener{
        void onClickData(int num,MalLlistCardBean mData);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange;
    }
}
