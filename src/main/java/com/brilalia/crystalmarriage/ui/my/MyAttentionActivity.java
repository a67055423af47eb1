/*
 * Shows two MyAttentionFragment pages, created with arguments 1 and 2, in a ViewPager under a tab
 * bar, and closes when the back icon is tapped. initMagicIndicator builds the fragment list, then
 * the indicator with two titles in the same order. It then sets up the pager adapter that reads
 * from aList and binds indicator and pager so swipes and tab taps stay in step.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyAttentionContract;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.presenter.my.MyAttentionPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.MyAttentionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyAttentionActivity extends BaseActivity<MyAttentionPresenter>implements MyAttentionContract.View {
    @BindView(R.id.head_return)
    ImageView headReturn;
    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mContentPager;

    /**
     * Order must match the titles given to IndicatorAdapter, since tab i shows aList.get(i).
     */
    private List<Fragment>aList;
    private IndicatorAdapter mIndicatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_attention;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initMagicIndicator();
    }


    @OnClick(R.id.head_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化Magic Indicator
     */
    private void initMagicIndicator() {
        aList = new ArrayList<>();
        //我关注的1  关注我的2
        aList.add(MyAttentionFragment.newInstance(1));
        aList.add(MyAttentionFragment.newInstance(2));

        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mIndicatorAdapter = new IndicatorAdapter(this, new String[]{"我关注的", "关注我的"});
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        // With only two pages, this limit keeps both fragments attached, so switching tabs does
        // not rebuild either page's views.
        mContentPager.setOffscreenPageLimit(2);
        // Only the visible page is resumed. The other stays started, so page work done in onResume
        // runs when its tab is shown.
        mContentPager.setAdapter(new myAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        // A tab tap moves the pager, and the binding above then reports the page change back to
        // the indicator.
        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
            }
        });
    }

    /**
     * getItem returns the prebuilt fragments from aList rather than creating new ones, so each
     * position always maps to the same instance.
     */
    private class myAdapter extends FragmentPagerAdapter {
        public myAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return aList.get(position);
        }

        @Override
        public int getCount() {
            return aList.size();
        }
    }
}
