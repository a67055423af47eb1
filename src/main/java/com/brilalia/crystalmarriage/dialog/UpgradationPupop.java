/*
 * Full-screen popup that both announces a new level and records it. On creation it loads the first
 * stored UserProfileBean through LitePal, shows the level as "LV." plus the number, writes the
 * level into that profile and saves it. The save therefore happens as soon as the popup is
 * created, not when it is dismissed, and level_gb only closes the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;

import org.litepal.LitePal;

public class UpgradationPupop extends FullScreenPopupView {

    private UserProfileBean mUser;

    private TextView tv_Lv;

    private int level = 0;

    public UpgradationPupop(@NonNull Context context, int level) {
        super(context);
        this.level = level;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Loaded before iniData runs, because iniData writes the level into this record and saves
        // it.
        mUser = LitePal.findFirst(UserProfileBean.class);
        iniView();
        iniData();
    }

    private void iniView() {
        tv_Lv = (TextView) findViewById(R.id.tv_lv);
    }

    private void iniData() {
        // Example: a level of 7 is shown as "LV.7" and stored as 7.
        tv_Lv.setText("LV." + level);
        mUser.setLevel(level);
        mUser.save();
        findViewById(R.id.level_gb).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_upgradation_level_popup;
    }
}
