/*
 * Center popup explaining the lottery rules, whose first line lists the daily opening time frames
 * passed to the constructor. onCreate turns those frames into one display string, then sets four
 * rule texts through Html.fromHtml so the font tags highlight key parts, and wires the image
 * button to dismiss.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 没有捐赠次数的提示框
 */
public class LotteryTipsPopup extends CenterPopupView {


    public List<String> mTime = new ArrayList<>();
    private String nowTies = "";
    /**
     * Holds the caller's list as given; each entry is expected as start and end hours separated by
     * a hyphen, and only sizes one to three are rendered.
     */
    public List<String> mTimes;

    public LotteryTipsPopup(Context context, List<String> timeFrames) {
        super(context);
        mTimes = timeFrames;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // Each frame is split on the hyphen and both parts get :00 appended, so 10-12 becomes
        // 10:00-12:00; frames are joined with 及. Any other size, including zero, leaves nowTies
        // empty and the sentence shows no times.
        switch (mTimes.size()) {
            case 1:
                String[] split2 = mTimes.get(0).split("-");
                nowTies = split2[0] + ":00" + "-" + split2[1] + ":00";
                break;
            case 2:
                String[] split0 = mTimes.get(0).split("-");
                String[] split1 = mTimes.get(1).split("-");
                nowTies = split0[0] + ":00" + "-" + split0[1] + ":00" + "及" + split1[0] + ":00" + "-" + split1[1] + ":00" ;
                break;
            case 3:
                String[] first = mTimes.get(0).split("-");
                String[] second = mTimes.get(1).split("-");
                String[] third = mTimes.get(2).split("-");

                nowTies = first[0] + ":00" + "-" + first[1] + ":00" + "及" + second[0] + ":00" + "-" + second[1] + ":00"+ "及" + third[0] + ":00" + "-" + third[1] + ":00";
                break;
        }

        TextView but1 = findViewById(R.id.tv_one);
        TextView but2 = findViewById(R.id.tv_two);
        TextView but3 = findViewById(R.id.tv_three);
        TextView but4 = findViewById(R.id.tv_four);


        // Html.fromHtml makes the font color tags render as colored text instead of literal
        // markup.
        but1.setText(Html.fromHtml("活动每日<font color='#fc5601'>开启时间段为"+nowTies+"</font>，其余时间为等待期， 不提供扣钻抽奖功能"));
        but2.setText(Html.fromHtml("交友/相亲房送出超千钻礼物的玩家， 可享受<font color='#fc5601'>1次免费开奖</font>"));
        but3.setText(Html.fromHtml("交友/相亲房单场直播满2小时，可享受<font color='#fc5601'>1次免费开奖</font>"));
        but4.setText(Html.fromHtml("<font color='#fc5601'>持有免费抽奖次数的玩家可随时开奖</font>，" +
                " 免费次数用尽后将延续30分钟开奖特 权，特权期同样不受时间段规则限制，" +
                " 可随时扣钻抽奖"));
        findViewById(R.id.imgs_but).setOnClickListener(v -> {
            dismiss();
        });
    }

    // 返回自定义弹窗的宽度
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lottery_tips_not;
    }
}
