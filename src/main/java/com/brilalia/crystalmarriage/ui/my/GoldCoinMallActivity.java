/*
 * Coin mall screen: a five-tab pager of card and goods pages, with the user's coin balance shown
 * in the top bar. initEventAndData reads the stored profile through LitePal for the balance and
 * builds the fragment list with its matching tab titles. It then binds the indicator and the pager
 * so that swipes and tab taps stay in step. onReceiveEvent reads the profile again when the
 * balance-change event arrives and rewrites the top-bar text. aList is shared by the setup code
 * and the pager adapter, which serves pages straight from it.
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
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.GoldCoinMallContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.presenter.my.GoldCoinMallPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.CommodityFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.VirtualGoodsFragment;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.LitePal;

/*
 * @ 功能 金币商城
 */

public class GoldCoinMallActivity extends BaseActivity<GoldCoinMallPresenter> implements GoldCoinMallContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mContentPager;

    private List<Fragment> aList;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Kept so that onReceiveEvent can rewrite the balance text after setup.
     */
    private Topbar mTopbar;
    private UserProfileBean mUser;


    @Override
    protected void initEventAndData() {
        mTopbar = CommonUtils.setTopbar(mActivity, commonTopbar, "金币商城");

        // findFirst reads the first stored UserProfileBean row, so the balance shown comes from
        // local storage, not from a request.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mTopbar.setRightTxtVisible();
        mTopbar.setRightText("我的金币:" + mUser.getBal_coin());
        mTopbar.setRightTextTextColor(0xffebb111);

        aList = new ArrayList<>();
        // Card pages with arguments 1 to 4, then the goods page. Index i here must match tab title i below.
        aList.add(VirtualGoodsFragment.newInstance(1));
        aList.add(VirtualGoodsFragment.newInstance(2));
        aList.add(VirtualGoodsFragment.newInstance(3));
        aList.add(VirtualGoodsFragment.newInstance(4));
        aList.add(new CommodityFragment());

        mMagicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Five titles for five pages; the title count must equal aList's size or tabs and pages
        // will not line up.
        mIndicatorAdapter = new IndicatorAdapter(this, new String[]{"礼物卡", "坐骑卡", "体验卡", "花环卡", "实物商品"});
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);


        // A limit of 4 keeps all five pages attached once they have been created.
        mContentPager.setOffscreenPageLimit(4);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // other attached pages stay merely started.
        mContentPager.setAdapter(new myAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // ViewPagerHelper moves the indicator as the pager scrolls; the tab click listener below
        // drives the opposite direction.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);

        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // 1030: user profile updated
        if (event.getCode() == EventCode.EVENT_COIN_BALANCE_CHANGED) {
            // Only this event code is handled here; every event still goes to the base class
            // first.
            mUser = LitePal.findFirst(UserProfileBean.class);
            mTopbar.setRightText("剩余金币:" + mUser.getBal_coin());
        }
    }

    /**
     * Hands out the pages already built in aList by index, so getItem returns the same instance
     * for a position each time.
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
            // The page count follows aList, so adding a page also needs a matching tab title.
            return aList.size();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_card_bag;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


}
