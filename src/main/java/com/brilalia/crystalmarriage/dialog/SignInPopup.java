/*
 * Shows a centered popup congratulating the user on the sign-in reward passed in, with one button
 * that closes it and one that opens the task center. getMaxWidth caps the popup width at 85% of
 * the app width.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.ui.my.TaskCenterActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;

public class SignInPopup extends CenterPopupView {
    private Integer SignInReward=0;
    private TextView TvGold;
    private TextView tvOk;
    private TextView tvRw;

    public SignInPopup(Context context, int signInReward) {
        super(context);
        SignInReward=signInReward;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }
    private void iniView() {
        TvGold = findViewById(R.id.tv_gold);
        tvOk = findViewById(R.id.tv_ok);
        tvRw = findViewById(R.id.tv_rw);
    }
    private void iniData() {
        // Wraps the reward in a font tag so Html.fromHtml colours only the number; a reward of 5
        // shows the congratulation text with 5 highlighted before the word for coins.
        TvGold.setText(Html.fromHtml("恭喜您获得<font color='#FF8C00'>"+SignInReward+"</font>"+"金币"));
        tvOk.setOnClickListener(v -> dismiss());

        tvRw.setOnClickListener(v -> {
            // Opens the task center and dismisses the popup only when ClickUtils.isFastClick
            // returns true.
            if(ClickUtils.isFastClick()){
                Intent intent=new Intent(getContext(), TaskCenterActivity.class);
                getContext().startActivity(intent);
                dismiss();
            }
        });

    }
    @Override
    protected int getMaxWidth() {
        return (int)(XPopupUtils.getAppWidth(getContext()) * .85f);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.sign_in_popup;
    }
}
