/*
 * Shows up to two PK history records in a centered popup, with a valid or invalid label and
 * background on each slot. Which case runs depends on the size of the history list. Each slot's
 * button wraps that record's ranking list in a new RankingListBean and opens a
 * PkRankingListBottomPopup on top. The first button is wired for any non-null history, while the
 * second gets its label, style and listener only when exactly two records exist.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RankingListBean;

import java.util.List;

public class PkRecordPopup extends CenterPopupView {

    private RelativeLayout real_2,real_1;
    private TextView tv_name2,tv_button1,tv_button2,tv_1,tv_2;

    /**
     * The history may be null. In that case iniView returns right after looking up the views, so
     * neither slot button gets a listener.
     */
    private List<RankingListBean> mHistory;

    public PkRecordPopup(@NonNull Context context,List<RankingListBean> mHistory) {
        super(context);
        this.mHistory = mHistory;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pk_record_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView(){
         real_2 = findViewById(R.id.real_2);
         real_1 = findViewById(R.id.real_1);
         tv_name2 = findViewById(R.id.tv_name2);
         tv_button1 = findViewById(R.id.tv_button1);
         tv_button2 = findViewById(R.id.tv_button2);
         tv_1 = findViewById(R.id.tv_1);
         tv_2 = findViewById(R.id.tv_2);

        if(mHistory == null){
            return;
        }
        int size = mHistory.size();


        // Only sizes 1 and 2 change the slot views; for any other size both slots keep their
        // layout defaults.
        switch (size){
            case 1:
                // A record whose getIsFailed is true gets the invalid text and the record_nullity
                // background; otherwise it gets the valid text and the record_ok background.
                if(mHistory.get(0).getIsFailed()){
                    tv_1.setText("无效");
                    real_1.setBackgroundResource(R.mipmap.record_nullity);
                }else {
                    tv_1.setText("有效");
                    real_1.setBackgroundResource(R.mipmap.record_ok);
                }
                break;

            case 2:
                if(mHistory.get(0).getIsFailed()){
                    tv_1.setText("无效");
                    real_1.setBackgroundResource(R.mipmap.record_nullity);
                }else {
                    tv_1.setText("有效");
                    real_1.setBackgroundResource(R.mipmap.record_ok);
                }

                if(mHistory.get(1).getIsFailed()){
                    tv_2.setText("无效");
                    real_2.setBackgroundResource(R.mipmap.record_nullity);
                }else {
                    tv_2.setText("有效");
                    real_2.setBackgroundResource(R.mipmap.record_ok);
                }

                // Enabling the second slot darkens its name text and gives its button the
                // view-ranking label and background.
                tv_name2.setTextColor(Color.parseColor("#FF333333"));
                tv_button2.setText("查看排名");
                tv_button2.setBackgroundResource(R.drawable.bg_pk_viewranking);

                tv_button2.setOnClickListener(view -> {
                    // The ranking popup takes a whole bean, so only the second record's ranking
                    // list is copied into a new bean for it.
                    RankingListBean rankingListBean = new RankingListBean();
                    rankingListBean.setRankingList(mHistory.get(1).getRankingList());
                    showPkRankingView(rankingListBean);
                });

                break;
        }



        tv_button1.setOnClickListener(view -> {
            // This guard covers an empty list, since the first button's listener is set whatever
            // the list size.
            if (mHistory.isEmpty()) {
                return;
            }
            RankingListBean rankingListBean = new RankingListBean();
            rankingListBean.setRankingList(mHistory.get(0).getRankingList());
            showPkRankingView(rankingListBean);
        });


    }


    /**
     * A new ranking popup is built on every tap. moveUpToKeyboard(false) stops XPopup from moving
     * it when a soft keyboard opens.
     */
    private void showPkRankingView(RankingListBean rankingListBean){
        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .asCustom(new PkRankingListBottomPopup(getContext(),rankingListBean))
                .show();

    }


    private void iniData(){

        findViewById(R.id.imgae_gb).setOnClickListener(view -> {
            dismiss();
        });
    }

}
