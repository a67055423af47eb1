/*
 * Shows a one-line entry banner for a user. The constructors inflate the layout and cache its
 * child views, then addData restyles the banner's background, icon and texts from the user's guard
 * flag, level and VIP type. Nothing is reset between calls, so any text or background a call does
 * not touch keeps its earlier value.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;

/**
 * 进场动画
 */
public class LiveGetIntoLayoutView extends LinearLayout {

    private LinearLayout linGetBj;
    private ImageView tvgetVip;
    private TextView tvGetNum;
    private TextView tvGetLevel;
    private TextView tvGetname;

    public LiveGetIntoLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_get_into_view, this);
        iniView();
    }

    public LiveGetIntoLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.live_get_into_view, this);
        iniView();
    }

    private void iniView() {
        linGetBj = findViewById(R.id.lin_get_bj);
        tvgetVip = findViewById(R.id.tv_get_vip);
        tvGetNum = findViewById(R.id.tv_get_num);
        tvGetLevel = findViewById(R.id.tv_get_level);

        tvGetname = findViewById(R.id.tv_get_name);


    }

    /**
     * is_guard 是否为守护 1是
     */
    public void addData(String userName, int level_num, int vip_type, int is_guard) {
        // The three checks are separate ifs, so later matches overwrite earlier ones: a guard with
        // level 20 and vip_type 2 ends up with the super-member background, icon and text.
        if (is_guard == 1) {
            tvGetNum.setText(userName + " " + "守护来了");
            linGetBj.setBackgroundResource(R.mipmap.effects_guard);
            tvgetVip.setImageResource(R.mipmap.guard_join);
            tvGetNum.setVisibility(VISIBLE);
            tvGetname.setText("");
        }
        // The test is strictly above 18, so level 19 takes this branch and level 18 does not;
        // tvGetNum then shows the level, e.g. "19级".
        if (level_num > 18) {
            tvGetname.setText(userName + " " + "土豪来了");
            linGetBj.setBackgroundResource(R.mipmap.imgs_tycoon);
            tvgetVip.setImageResource(R.mipmap.icon_szs);
            tvGetNum.setText(level_num + "级");
            tvGetNum.setVisibility(VISIBLE);
        }
        if (vip_type == 2) {
            tvGetNum.setText(userName + " " + "超级会员来了");
            tvGetNum.setVisibility(VISIBLE);
            linGetBj.setBackgroundResource(R.mipmap.bg_hyll);
            tvgetVip.setImageResource(R.mipmap.icon_cjv);
            tvGetname.setText("");

        }
    }


}
