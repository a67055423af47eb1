/*
 * Shows two income totals from a PkChatRoomBean in a bubble attached to a view. Both texts are set
 * in onCreate and read again from the same bean whenever setIncome is called.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;

public class PkVotesNumberPopup extends BubbleAttachPopupView {

    private TextView tv_total,tv_pk_total;
    private PkChatRoomBean mPkChatRoomBean;

    public PkVotesNumberPopup(@NonNull Context context,PkChatRoomBean pkChatRoomBean) {
        super(context);
        this.mPkChatRoomBean = pkChatRoomBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pk_votes_number_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Sets the bubble's background from a hex ARGB color string, with the alpha in the first
        // two digits.
        setBubbleBgColor(Color.parseColor("#E53E0090"));
        tv_total = findViewById(R.id.tv_total);
        tv_pk_total = findViewById(R.id.tv_pk_total);
        tv_total.setText(String.valueOf(mPkChatRoomBean.getIncome()));
        tv_pk_total.setText(String.valueOf(mPkChatRoomBean.getPkIncome()));
    }

    /**
     * This works only after onCreate has assigned the text views. It shows whatever the stored
     * bean's getIncome and getPkIncome return at the time of the call.
     */
    public void setIncome(int left,int right){
        tv_total.setText(String.valueOf(mPkChatRoomBean.getIncome()));
        tv_pk_total.setText(String.valueOf(mPkChatRoomBean.getPkIncome()));
    }

}
