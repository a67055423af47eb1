/*
 * Shows a two-page screen whose tab strip and swipeable pager move together, each page a
 * MyGuardianFragment built with a different numeric argument. initEventAndData builds the fragment
 * list, gives the tab titles to IndicatorAdapter, and links strip, pager and tab clicks. The
 * private pager adapter reads that same list, so the list must be filled before the adapter is
 * set. Tapping the back image closes the activity.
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
import com.brilalia.crystalmarriage.contract.my.MyGuardianContract;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.presenter.my.MyGuardianPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.MyGuardianFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyGuardianActivity extends BaseActivity<MyGuardianPresenter> implements MyGuardianContract.View {


    @BindView(R.id.head_return)
    ImageView headReturn;


    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mContentPager;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Pages in tab order: index 0 pairs with the first title and argument 1, index 1 with the
     * second title and argument 2.
     */
    private List<Fragment> aList;


    @Override
    protected void initEventAndData() {
        initMagicIndicator();
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain head_return, blind_title_indicator and blind_vp_content, or the
        // view binding throws on lookup.
        return R.layout.act_my_attention;
    }



    @OnClick({R.id.head_return})
    public void onViewClicked() {
        finish();
    }

    private void initMagicIndicator() {
        aList = new ArrayList<>();
        aList.add(MyGuardianFragment.newInstance(1));
        aList.add(MyGuardianFragment.newInstance(2));

        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mIndicatorAdapter = new IndicatorAdapter(this, new String[]{"我守护的", "守护我的"});
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // With only two pages, any limit of 1 or more keeps both page views attached, so switching
        // tabs does not rebuild the other page.
        mContentPager.setOffscreenPageLimit(2);

        // With this behaviour only the visible page is resumed; the other page stays at started
        // until it is selected.
        mContentPager.setAdapter(new myAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // bind moves the indicator's highlight as the pager scrolls; the tab listener below
        // handles the opposite direction, from tab tap to page.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
            }
        });
    }

    private class myAdapter extends FragmentPagerAdapter {

        public myAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter asks for an item only when the
            // fragment manager holds none for that position.
            return aList.get(position);
        }

        @Override
        public int getCount() {
            return aList.size();
        }
    }


}
