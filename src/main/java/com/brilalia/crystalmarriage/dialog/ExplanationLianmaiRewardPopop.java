/*
 * Centred explanation popup whose only wired control, tv_wzd, dismisses it; all of its content
 * comes from the layout returned by getImplLayoutId.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

public class ExplanationLianmaiRewardPopop extends CenterPopupView {
    public ExplanationLianmaiRewardPopop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {
       findViewById(R.id.tv_wzd).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.explanation_lianmai_reward_popup;
    }
}
