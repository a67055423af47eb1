/*
 * Shows three tabs of history, each backed by its own DataStatisticsFragment, with a
 * MagicIndicator tab strip above a ViewPager. initEventAndData creates the fragments into aList
 * before initMagicIndicator builds the strip and attaches the pager adapter, which reads aList;
 * ViewPagerHelper keeps strip and pager in step. CHANNELS and aList are matched by position, so
 * both must keep three entries in the same order.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.DataStatisticsContract;
import com.brilalia.crystalmarriage.core.bean.ListRoomHistoryBean;
import com.brilalia.crystalmarriage.presenter.my.DataStatisticsPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.DataStatisticsFragment;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class DataStatisticsActivity extends BaseActivity<DataStatisticsPresenter> implements DataStatisticsContract.View {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.blind_title_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mViewPager;


    /**
     * Holds the pager's pages: position 0 is newInstance(1), position 1 is newInstance(2) and
     * position 2 is newInstance(3), lining up with CHANNELS[0], [1] and [2].
     */
    private List<Fragment> aList;
    /**
     * Tab titles in pager order; its length sets the strip's tab count, while the pager's count
     * comes from aList.size().
     */
    private final static String[] CHANNELS = new String[]{"今日开播", "本月记录", "上月记录"};

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "开播历史记录");
        aList = new ArrayList<>();
        aList.add(DataStatisticsFragment.newInstance(1));
        aList.add(DataStatisticsFragment.newInstance(2));
        aList.add(DataStatisticsFragment.newInstance(3));
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                // dip2px converts 16 dp to pixels for the current screen density before it is used
                // as the text size.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 16));
                clipPagerTitleView.setTextColor(Color.GRAY);
                clipPagerTitleView.setClipColor(Color.parseColor("#0695FC"));
                // Tapping a title moves the pager to the same index; the strip then follows
                // through the ViewPagerHelper binding.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 40 dp width set below, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // This offset is in raw pixels, unlike the dp-converted sizes above.
                indicator.setYOffset(5f);
                indicator.setColors(Color.parseColor("#0695FC"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // With three pages, a limit of 2 keeps both other pages attached whichever page is
        // current, so switching tabs does not destroy their views.
        mViewPager.setOffscreenPageLimit(2);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the pages kept alive off screen stay started.
        mViewPager.setAdapter(new myAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private class myAdapter extends FragmentPagerAdapter {

        public myAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the position; FragmentPagerAdapter calls this only
            // when the fragment manager has no fragment for that slot yet, not on every swipe.
            return aList.get(position);
        }

        @Override
        public int getCount() {
            return aList.size();
        }
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_data_statistics;
    }

    @Override
    public void showEmployeeListRoomHistorySuccess(List<ListRoomHistoryBean> bean) {

    }

}
