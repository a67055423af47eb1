/*
 * Shows the card bag screen: a two-tab pager of card fragments with a tab strip kept in step, a
 * top bar button that opens a rules web page, and a one-time usage hint. initEventAndData builds
 * aList before creating the pager adapter, because the inner adapter reads that list for both its
 * items and its count. Tab clicks move the pager through the indicator adapter's callback, and
 * ViewPagerHelper carries pager swipes back to the tab strip. A saved "isCar" preference decides
 * whether the hint dialog appears.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyCardBagContract;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.presenter.my.MyCardBagPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.ExperienceCardFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.PropCardFragment;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//-----我的卡包
public class MyCardBagActivity extends BaseActivity<MyCardBagPresenter> implements MyCardBagContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mContentPager;
    private IndicatorAdapter mIndicatorAdapter;
    private List<Fragment> aList;
    private SPUtils sp;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_card_bag;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // setTopbar returns the top bar it configured, which then gets a visible right-hand text
        // label in the given ARGB colour to act as the rules button.
        Topbar topbar = CommonUtils.setTopbar(mActivity, commonTopbar, "我的卡包");
        topbar.setRightTxtVisible();
        topbar.setRightTextTextColor(0xffa36eff);
        topbar.setRightText("规则说明");
        sp = new SPUtils(this);
        // The order of aList matches tabStrs, with PropCardFragment at index 0 and
        // ExperienceCardFragment at index 1, so onTabClick's index maps straight to a pager page.
        aList = new ArrayList<>();
        aList.add(new PropCardFragment());
        aList.add(new ExperienceCardFragment());
        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        String[] tabStrs;
        tabStrs = new String[]{"道具卡", "体验卡"};
        mIndicatorAdapter = new IndicatorAdapter(this, tabStrs);
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // With two pages, a limit of 2 keeps both fragments alive instead of rebuilding the
        // off-screen one.
        mContentPager.setOffscreenPageLimit(2);
        // Behaviour value 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only
        // the visible page's fragment reaches the resumed state.
        mContentPager.setAdapter(new myAdapter(getSupportFragmentManager(),1));
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        //按钮事件
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                Bundle extras = new Bundle();
                extras.putString("title", "我的卡包规则说明");
                // The query parameter from CommonUtils.getTimes() makes the address differ on each
                // opening.
                extras.putString("url", "https://dev.sample-host.example/wap/usercard-rule.html?v=" + CommonUtils.getTimes());
                startActivity(WebViewActivity.class, extras);
            }
        });
        //TAB
        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
            }
        });
        // The key is written only when the user confirms, so until then the hint appears every
        // time this screen is set up.
        if (TextUtils.isEmpty(sp.getString("isCar"))) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，可以调用此方法
                    .asConfirm("操作说明", "长按卡片可使用或赠送好友，更多卡片规则请点击右上角查看", null, "我知道了",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    sp.putString("isCar", "1");
                                }
                            }, null, true)
                    .show();
        }
    }

    //适配器
    private class myAdapter extends FragmentPagerAdapter {
        public myAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instances held in aList; position must lie between 0 and
            // getCount() minus 1.
            return aList.get(position);
        }

        @Override
        public int getCount() {
            return aList.size();
        }
    }
}
