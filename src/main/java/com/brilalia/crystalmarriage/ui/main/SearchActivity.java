/*
 * Shows two search pages, condition search and precise search, in a ViewPager with a
 * MagicIndicator tab bar above it. Tab titles and fragments are matched by index, so aList order
 * and the title array must stay in step. Swipes and tab taps keep the indicator and the pager in
 * sync in both directions.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.SearchContract;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.presenter.main.SearchPresenter;
import com.brilalia.crystalmarriage.ui.fragment.home.ConditionSearchFragment;
import com.brilalia.crystalmarriage.ui.fragment.home.PreciseSearchFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 搜索：条件搜索与精确搜索两页
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    private ImageView headReturn;
    private MagicIndicator mMagicIndicator;
    private ViewPager mContentPager;

    /**
     * Holds one instance of each page fragment; the pager adapter reads from it by position.
     */
    private List<Fragment> aList;
    private IndicatorAdapter mIndicatorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        headReturn = findViewById(R.id.head_return);
        mMagicIndicator = findViewById(R.id.search_title_indicator);
        mContentPager = findViewById(R.id.search_vp_content);
        headReturn.setOnClickListener(v -> finish());
        initMagicIndicator();
    }

    /**
     * 初始化Magic Indicator
     */
    private void initMagicIndicator() {
        // Index 0 is condition search and index 1 is precise search, matching the title array
        // below.
        aList = new ArrayList<>();
        //条件搜索0  精确搜索1
        aList.add(new ConditionSearchFragment());
        aList.add(new PreciseSearchFragment());

        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Title order must match aList order; a tab tap passes its position straight to the pager.
        mIndicatorAdapter = new IndicatorAdapter(this, new String[]{"条件搜索", "精确搜索"});
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        // With a limit of 2 and only two pages, both fragments are kept alive, so switching tabs
        // does not recreate a page's view.
        mContentPager.setOffscreenPageLimit(2);
        // With this behavior, only the visible page reaches the resumed state; the other page is
        // held at started.
        mContentPager.setAdapter(new myAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Moves the indicator when the pager scrolls or the page changes.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        // Tab taps go the other way, switching the pager to the tapped position.
        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Backed by aList, so aList must be filled before this adapter is set on the pager.
     */
    private class myAdapter extends FragmentPagerAdapter {
        public myAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The same fragment instance is returned for a position every time, and the manager
            // adds it once per position.
            return aList.get(position);
        }

        @Override
        public int getCount() {
            return aList.size();
        }
    }
}
