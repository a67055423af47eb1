/*
 * A centered popup that closes out a PK round. It takes the outcome from RankingListBean, showing
 * a failure or success title and text with the round's income in a colour chosen by outcome. The
 * see button opens PkRankingListBottomPopup with the same bean and dismisses this popup; the close
 * image only dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;

/**
 * 说明：结束PK
 */
public class PkEndPopup extends CenterPopupView {

    private Button butSee;
    private TextView tvTitle, tvContent, tvTicket;
    private RankingListBean mRankingListBean;

    public PkEndPopup(Context context, RankingListBean mRankingListBean) {
        super(context);
        this.mRankingListBean = mRankingListBean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }


    private void iniView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvTicket = findViewById(R.id.tv_ticket);
        butSee = findViewById(R.id.but_see);
    }

    private void iniData() {
        // Both branches show getPkIncome through String.valueOf and differ only in texts and the
        // opaque ARGB colour of tvTicket.
        if (mRankingListBean.getIsFailed()){
            //PK失败
            tvTitle.setText("很遗憾！");
            tvContent.setText("本轮PK无效，共获得");
            tvTicket.setText(String.valueOf(mRankingListBean.getPkIncome()));
            tvTicket.setTextColor(0xff02AEE2);
        }else {
            tvTitle.setText("恭喜完成");
            tvContent.setText("本轮PK成功，共获得");
            tvTicket.setText(String.valueOf(mRankingListBean.getPkIncome()));
            tvTicket.setTextColor(0xffFF6015);
        }
        //查看并领取
        butSee.setOnClickListener(v -> {
            // The ranking sheet is built on this popup's context and shown before this popup is
            // dismissed, and it receives the same bean unchanged.
            new XPopup.Builder(getContext()).asCustom(new PkRankingListBottomPopup(getContext(),mRankingListBean)).show();
            dismiss();
        });

        // The id imgae_gb is used as declared in the layout; this view closes the popup without
        // opening the ranking sheet.
        findViewById(R.id.imgae_gb).setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pk_end_popup;
    }

}
