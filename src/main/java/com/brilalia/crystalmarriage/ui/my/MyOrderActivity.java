/*
 * Lists orders in five tabs (all, to ship, to receive, completed and cancelled) with a tab strip
 * and swipeable pager that move together. Each page is a MyOrderFragment created with a numeric
 * code. initEventAndData sets the top bar title and then builds the fragment list, the tab titles
 * and the links between strip, pager and tab taps. The private pager adapter serves that same
 * list, so it must be filled before the adapter is set.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyOrderContract;
import com.brilalia.crystalmarriage.core.bean.ListOrderBean;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.presenter.my.MyOrderPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.MyOrderFragment;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//我的订单
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {


    @BindView(R.id.common_topbar)
    Topbar commonTopbar;

    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mContentPager;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Position is the tab index: codes 0, 11, 12, 13 and 20 pair with the titles by position. A
     * new tab needs a fragment and a title at the same index.
     */
    private List<Fragment> aList;


    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,commonTopbar,"我的订单");
        initMagicIndicator();
    }



    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain common_topbar, blind_title_indicator and blind_vp_content, or
        // binding throws on lookup.
        return R.layout.act_my_card_bag;
    }

    private void initMagicIndicator() {
        aList = new ArrayList<>();
        aList.add(MyOrderFragment.newInstance(0));
        aList.add(MyOrderFragment.newInstance(11));
        aList.add(MyOrderFragment.newInstance(12));
        aList.add(MyOrderFragment.newInstance(13));
        aList.add(MyOrderFragment.newInstance(20));
        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Five titles, one per fragment in aList; if the counts differed, the strip and the pager
        // would show different numbers of tabs.
        mIndicatorAdapter = new IndicatorAdapter(this, new String[]{"全部", "待发货", "待收货", "已完成" ,"已取消"});
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // With five pages, at most four others exist, so a limit of 5 keeps every page view alive
        // once it has been created.
        mContentPager.setOffscreenPageLimit(5);

        // Only the visible page is resumed under this behaviour; the others stay started.
        mContentPager.setAdapter(new myAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // bind keeps the indicator in step with swipes; the listener below turns a tab tap into a
        // page change.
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
            // Returns the prebuilt fragment; getItem runs only when the fragment manager holds
            // none for that position.
            return aList.get(position);
        }

        @Override
        public int getCount() {
            return aList.size();
        }
    }

    @Override
    public void showMallListOrderSuccess(List<ListOrderBean> bean) {

    }

    @Override
    public void showMallCancelOrderSuccess() {

    }

    @Override
    public void showMallConfirmReceiptSuccess() {

    }
}
