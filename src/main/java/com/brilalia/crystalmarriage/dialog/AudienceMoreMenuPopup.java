/*
 * Shows a bubble menu for the viewer side with a marriage entry and an optional reward entry. Each
 * entry forwards its tap to a listener and then closes the menu. Whether the reward entry appears
 * depends on the first EntranceInitBean row read from the LitePal database when the menu is
 * created. The listener must be set before either entry is tapped.
 */
package com.brilalia.crystalmarriage.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;

import org.litepal.LitePal;

/**
 * 观众端更多事件
 */
@SuppressLint("ViewConstructor")
public class AudienceMoreMenuPopup extends BubbleAttachPopupView {

    private EntranceInitBean mEntr;
    private OnClickAudienceMoreListener listener;

    public AudienceMoreMenuPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.parseColor("#80000000"));
        // Reads the stored entrance settings each time the menu is created, so a row saved before
        // the menu is shown is picked up. The flag check below needs such a row to exist.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        findViewById(R.id.real_marriage).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickMarriage();
                dismiss();
            }
        });
        RelativeLayout real_lmcs = findViewById(R.id.real_lmcs);
        // A flag of 1 shows the reward entry and any other value hides it. Its click handler is
        // attached either way.
        if (mEntr.getOpen_guest_streamer_task().intValue() == 1) {
            real_lmcs.setVisibility(VISIBLE);
        } else {
            real_lmcs.setVisibility(GONE);
        }

        real_lmcs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickReward();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.audience_more_menu_popup;
    }

    public interface OnClickAudienceMoreListener {
        void onClickMarriage();

        void onClickReward();
    }

    public void setOnClickAudienceMoreListener(OnClickAudienceMoreListener listene) {
        this.listener = listene;
    }
}
