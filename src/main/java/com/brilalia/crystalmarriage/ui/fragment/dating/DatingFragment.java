/*
 * Builds the live tab: a scrollable title bar over seven list pages, one per room type, plus an
 * online-count label, the rabbit game popup and the begin-show entry. initEventAndData finds the
 * views and calls initMagicIndicator, which creates the pages into fragmentList, the list
 * myAdapter serves from. Each time the tab becomes visible, onSupportVisible restyles the status
 * bar and asks the presenter for the online count, which returns through showOnlineUsersSuccess.
 */
package com.brilalia.crystalmarriage.ui.fragment.dating;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.dating.DatingContract;
import com.brilalia.crystalmarriage.core.bean.OnlineUsersBean;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.dialog.CatchLoveRabbitPopup;
import com.brilalia.crystalmarriage.presenter.fragment.dating.DatingPresenter;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * describe：直播（约会）：按房间类型分页的直播间列表、在线人数、捉爱兔游戏与开播入口
 */
public class DatingFragment extends BaseFragment<DatingPresenter> implements DatingContract.View {

    /**
     * 各页的房间类型，与标题一一对应：1颜值 2才艺 3语聊 4速配 5派对 6相亲(连麦) 7多人PK
     */
    private static final int[] ROOM_TYPES = {1, 2, 3, 4, 5, 6, 7};
    /**
     * Must match ROOM_TYPES in length and order: tab i is labelled TITLES[i] and page i lists
     * ROOM_TYPES[i], and the tab count comes from this array while the page count comes from
     * fragmentList.
     */
    private static final String[] TITLES = {"颜值", "才艺", "语聊", "速配", "派对", "相亲", "PK"};

    private MagicIndicator mMagicIndicator;
    private ViewPager mContentPager;
    private TextView tvOnline;
    private ImageView imgRabbit;

    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Filled once in initMagicIndicator before the adapter is set; myAdapter returns these same
     * instances from every getItem.
     */
    private List<Fragment> fragmentList;

    public static DatingFragment newInstance() {
        return new DatingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dating;
    }

    @Override
    protected void initEventAndData() {
        View root = getView();
        mMagicIndicator = root.findViewById(R.id.dating_title_indicator);
        mContentPager = root.findViewById(R.id.dating_vp_content);
        tvOnline = root.findViewById(R.id.tv_online);
        imgRabbit = root.findViewById(R.id.img_rabbit);
        // Runs only after mMagicIndicator and mContentPager are assigned above, since it
        // configures both.
        initMagicIndicator();
        imgRabbit.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                showCatchLoveRabbit();
            }
        });
        //开播
        root.findViewById(R.id.tv_begin_show).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(NewBeginShowActivity.class);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied on every return to visibility, so the white bar with dark icons is restored each
        // time this tab shows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        // 每次显示时刷新在线人数
        if (CommonUtils.isNetworkConnected()) {
            // Skipped when offline, leaving tvOnline as it was.
            mPresenter.getOnlineUsers();
        }
    }

    ///初始化指示器
    private void initMagicIndicator() {
        fragmentList = new ArrayList<>();
        for (int type : ROOM_TYPES) {
            // Page 0 lists type 1 and page 6 lists type 7.
            fragmentList.add(DatingListFragment.newInstance(type));
        }
        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off each tab keeps its own width and the bar scrolls instead of
        // splitting the screen width evenly.
        mCommonNavigator.setAdjustMode(false);
        mIndicatorAdapter = new IndicatorAdapter(getContext(), TITLES);
        mCommonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mMagicIndicator.setNavigator(mCommonNavigator);

        // One page on each side stays alive; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
        // page on screen is resumed, and its neighbours stop at started.
        mContentPager.setOffscreenPageLimit(1);
        //在Fragment中要使用 getChildFragmentManager()
        mContentPager.setAdapter(new myAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // bind moves the indicator as pages are swiped; the tab listener below covers the other
        // direction, turning a tab tap into a page change.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
            }
        });
    }

    //捉爱兔游戏，余额不足时前往充值
    private void showCatchLoveRabbit() {
        CatchLoveRabbitPopup popup = new CatchLoveRabbitPopup(getActivity());
        popup.setOnClickPopListener(new CatchLoveRabbitPopup.OnClickPopListener() {
            @Override
            public void onShowRecharge() {
                startActivity(RechargeActivity.class);
            }
        });
        // Back press, outside taps and drag cannot close it, so only the popup's own controls do;
        // it is destroyed on dismiss, and each tap builds a new one.
        new XPopup.Builder(getActivity())
                .shadowBgColor(Color.parseColor("#80000000"))
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void showOnlineUsersSuccess(OnlineUsersBean result) {
        // Returns early if the label is not bound yet, the response is missing or the count is
        // null, leaving the label unchanged.
        if (tvOnline == null || result == null || result.getOnlineUsers() == null) {
            return;
        }
        // A count of 128 shows 在线 128 人.
        tvOnline.setText("在线 " + result.getOnlineUsers() + " 人");
        tvOnline.setVisibility(View.VISIBLE);
    }

    ///初始化viewpage适配器
    private class myAdapter extends FragmentPagerAdapter {
        public myAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
