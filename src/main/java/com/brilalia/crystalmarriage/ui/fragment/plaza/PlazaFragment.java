/*
 * Shows the plaza screen as four swipeable pages under a tab strip, and decides what a tap on the
 * release button may open. initEventAndData builds the pages, ties the tab strip and the ViewPager
 * to each other, and reads the first stored UserProfileBean and EntranceInitBean from LitePal.
 * onResume reads the profile again, so each release tap checks the latest stored flags. A release
 * tap opens the avatar, profile or real-name popup for the first flag that is 0. Only when all
 * three checks pass does it show a bottom popup whose three choices start ReleaseDynamicActivity
 * with type 0, 1 or 2.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.plaza.PlazaContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.dialog.ReleaseDynamicsBottomPopup;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.PlazaPresenter;
import com.brilalia.crystalmarriage.ui.plaza.ReleaseDynamicActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.LitePal;

/*新广场*/
public class PlazaFragment extends BaseFragment<PlazaPresenter> implements PlazaContract.View {
    /**
     * Bound to mContentPager in initMagicIndicator, so selecting a tab and swiping a page keep
     * each other in step.
     */
    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;//广场指示器
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.blind_vp_content)
    ViewPager mContentPager;
    private  int mIndex = 0;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * First UserProfileBean row from LitePal, loaded in initEventAndData and again on every
     * onResume; onViewClicked reads its avatar, profile and real-name flags.
     */
    private UserProfileBean mUser;
    /**
     * First EntranceInitBean row from LitePal, read once during setup.
     */
    private EntranceInitBean mEntr;
    /**
     * Backing list for myAdapter: a fragment's index in this list is its pager position and its
     * tab index.
     */
    private List<Fragment> fragmentList;///Fragment存放的集合
    /**
     * The video page, held in its own field as well as being the last entry of fragmentList.
     */
    private TikTokListFragment mTikTokListFragment;
    /**
     * Takes no arguments; all setup runs later in initEventAndData.
     */
    public static PlazaFragment newInstance() {
        return new PlazaFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.new_fragment_plaza;
    }

    /**
     * The indicator and pager are set up before the LitePal reads; the profile read here is
     * replaced on each onResume.
     */
    @Override
    protected void initEventAndData() {
        ///初始化指示器
        initMagicIndicator();
        //获取用户信息
        mUser = LitePal.findFirst(UserProfileBean.class);
        //获取后台参数
        mEntr = LitePal.findFirst(EntranceInitBean.class);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied every time the fragment becomes visible: white status bar with dark text,
        // content fitted inside the system bars, navigation bar hidden.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @OnClick(R.id.tv_release)
    public void onViewClicked() {
        // The checks run in order and stop at the first missing item: a user who has an avatar but
        // has no profile and no real-name check sees only PerfectDataPopup.
        if (mUser.getHas_avatar() == 0) {////判断是否有头像
            // The popup is destroyed when dismissed, and the next tap builds a new one.
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(new LoginPopup(getContext()))
                    .show();
        } else if (mUser.getHas_profile() == 0) {///判断是否有资料
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(new PerfectDataPopup(getContext())).show();
        } else if (mUser.getIs_real() == 0) {////判断是否有实名认证
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(new RealNameAuthenticationPopup(getContext()))
                    .show();
        } else {
            // The release popup opens only when ClickUtils.isFastClick() returns true; otherwise
            // the tap does nothing.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            showReleaseView();


        }
    }


    ///初始化指示器
    private void initMagicIndicator() {
        // Three list pages with types 1, 2 and 3, then the short videos, in the same order as the
        // titles below.
        fragmentList = new ArrayList<>();
        mTikTokListFragment = new TikTokListFragment();
        fragmentList.add(PlazaListFragment.newInstance(1));
        fragmentList.add(PlazaListFragment.newInstance(2));
        fragmentList.add(PlazaListFragment.newInstance(3));
        fragmentList.add(mTikTokListFragment);
        //在Fragment中要使用 getChildFragmentManager()
        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        // Title index equals page index: 0 is type 1, 1 is type 2, 2 is type 3, 3 the videos.
        mIndicatorAdapter = new IndicatorAdapter(getContext(), new String[]{"全部", "关注", "附近", "视频"});
        mCommonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(mCommonNavigator);

        // A limit of 3 covers the three other pages, so tab switches keep each list's loaded
        // pages instead of rebuilding it.
        mContentPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the pages children of this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state, while the other retained pages stay started.
        mContentPager.setAdapter(new myAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Swipes move the indicator through this binding; the tab click listener below handles the
        // other direction.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);

        mIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // A tab index is used directly as the page index, which relies on the titles and
                // fragmentList having the same order.
                mContentPager.setCurrentItem(index);
            }
        });
    }


    ///初始化viewpage适配器
    private class myAdapter extends FragmentPagerAdapter {
        public myAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Returns the instance already built in fragmentList instead of creating one;
         * FragmentPagerAdapter asks only for positions that have no attached fragment yet.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Four pages, matching the four titles.
            return fragmentList.size();
        }
    }


    /**
     * Each choice in the bottom popup passes a type code to ReleaseDynamicActivity:
     * onConfirmPictures sends 0, onConfirmVideo sends 1 and onConfirmWritten sends 2.
     */
    private void showReleaseView() {
        ReleaseDynamicsBottomPopup popup = new ReleaseDynamicsBottomPopup(getActivity(), new ReleaseDynamicsBottomPopup.OnConfirmListener() {

            @Override
            public void onConfirmPictures() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivity(ReleaseDynamicActivity.class, bundle);
            }

            @Override
            public void onConfirmVideo() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(ReleaseDynamicActivity.class, bundle);

            }

            @Override
            public void onConfirmWritten() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(ReleaseDynamicActivity.class, bundle);
            }
        });

        // The popup is shown over a dimmed shadow background, and the callback reports its
        // dismissal through the event bus.
        new XPopup.Builder(getActivity())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Event EVENT_POPUP_DISMISSED with "0" is posted on every dismissal, whether or not an
                        // option was picked.
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                    }
                })
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload so that the next release tap checks the flags as they are now stored, not as they
        // were when the fragment was set up.
        mUser = LitePal.findFirst(UserProfileBean.class);
        LogHelper.e("-------------Dating-----------------");
    }
}
