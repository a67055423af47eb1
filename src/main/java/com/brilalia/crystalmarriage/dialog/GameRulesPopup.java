/*
 * A centered popup that shows four numbered game rules, with colors set by HTML font tags. The
 * third rule's time limit and coin reward come from the free-mode part of the rules bean passed to
 * the constructor. On create, the four text views are found first and then filled. Tapping the
 * close image dismisses the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GrabbitRulesBean;

public class GameRulesPopup extends CenterPopupView {

    private GrabbitRulesBean mGrabbit;
    private TextView tvRules1;
    private TextView tvRules2;
    private TextView tvRules3;
    private TextView tvRules4;

    public GameRulesPopup(@NonNull Context context, GrabbitRulesBean mGrabbit) {
        super(context);
        this.mGrabbit = mGrabbit;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The text views must be bound before iniData sets text on them. Swapping these two calls
        // would leave the fields null.
        iniView();
        iniData();
    }

    private void iniView() {
        tvRules1 = findViewById(R.id.tv_rules_1);
        tvRules2 = findViewById(R.id.tv_rules_2);
        tvRules3 = findViewById(R.id.tv_rules_3);
        tvRules4 = findViewById(R.id.tv_rules_4);
    }

    private void iniData() {
        tvRules1.setText(Html.fromHtml("1. <font color='#FF3F3F'>本游戏旨在娱乐互动，请勿沉迷</font>"));
        tvRules2.setText(Html.fromHtml("2. 游戏共分为<font color='#FF831D'>[免费模式]</font>和<font color='#FF831D'>[挑战模式]</font>两种游戏方式"));
        // The seconds value is divided by 60 using integer division, so 150 seconds shows as 2
        // minutes and 59 seconds shows as 0. getResult() and getModeFree() must be non-null, or
        // this chain throws a NullPointerException.
        String string = "每局游戏限时"+mGrabbit.getResult().getModeFree().getSeconds().intValue()/60+"分钟，<font color='#3EB5FF'>若赢得游戏，可获得"+mGrabbit.getResult().getModeFree().getReward()+"枚金币</font>";
        tvRules3.setText(Html.fromHtml(string));
        tvRules4.setText(Html.fromHtml("共分[普通]、[困难]和[极限]三种级别，该模式下将按照等级设定倒计时，<font color='#3EB5FF'>玩家需在规定时间内赢得游戏，否则视为失败</font>；在规定时间内成功<font color='#FF831D'>赢得游戏的玩家，根据不同挑战级别获得数量不等的钻石奖励</font>，具体金额可在选择挑战模式等级时查看"));
        findViewById(R.id.image_gb).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_game_rules;
    }
}
