/*
 * Shows one user's gift leaderboard as two swipeable pages, weekly and monthly. Each page is a
 * GiftListFragment built from user_id, a period code of 1 or 2, and the jump extra.
 * initEventAndData fills fragmentList before calling initMagicIndicator, because the pager adapter
 * installed there reads that list. A MagicIndicator with clip-text titles and a rounded white
 * indicator is bound to the ViewPager. Tapping a title switches the page, and swiping moves the
 * highlight.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.GiftListContract;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;
import com.brilalia.crystalmarriage.presenter.live.GiftListPresenter;
import com.brilalia.crystalmarriage.ui.fragment.GiftListFragment;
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

public class GiftListActivity extends BaseActivity<GiftListPresenter> implements GiftListContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.blind_title_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.blind_vp_content)
    ViewPager mViewPager;

    /**
     * Tab titles; their order matches fragmentList, so index 0 pairs with period 1 and index 1
     * with period 2.
     */
    private static final String[] CHANNELS = new String[]{"周榜", "月榜"};
    private int userId = 0;
    /**
     * Passed unchanged to both fragments; defaults to 0 when the extra is missing.
     */
    private int jump = 0;
    private List<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_gift_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "礼物榜");
        userId = getIntent().getIntExtra("user_id", 0);
        jump = getIntent().getIntExtra("jump", 0);


        // Must be filled before initMagicIndicator sets the pager adapter, since the adapter's
        // getItem and getCount read this list.
        fragmentList = new ArrayList<>();
        fragmentList.add(GiftListFragment.newInstance(userId, 1, jump));
        fragmentList.add(GiftListFragment.newInstance(userId, 2, jump));
        initMagicIndicator();

    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundResource(R.drawable.bg_listtab);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the full indicator width.
        commonNavigator.setAdjustMode(true);//自适应大小，文字大则指示器宽
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(CHANNELS[index]);
                // dip2px turns 16 dp into a pixel count, and that number is what setTextSize
                // receives.
                simplePagerTitleView.setTextSize(UIUtil.dip2px(context, 16));
                simplePagerTitleView.setTextColor(Color.WHITE);
                simplePagerTitleView.setClipColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the title's own position, so each title selects its matching
                        // page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With bar height h and margin m, the indicator is h - 2m tall with the same
                // corner radius, giving fully rounded ends. A Y offset of m leaves equal gaps
                // above and below; for example, h = 40 px and m = 3 px give a 34 px line.
                float links = context.getResources().getDimension(R.dimen.dp_36);
                float margins = UIUtil.dip2px(context, 1);//indicator 与导航按钮边线间的距离
                //指示器的高 = 导航高度减去上下两侧的边距
                indicator.setLineHeight(links - 2 * margins);
                indicator.setRoundRadius(links - 2 * margins);
                indicator.setYOffset(margins);
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // A limit of 2 keeps both pages alive, so switching tabs never recreates either fragment.
        mViewPager.setOffscreenPageLimit(2);
        // With this behavior only the visible page reaches RESUMED; the other page stays at
        // STARTED.
        mViewPager.setAdapter(new myAdapter(getSupportFragmentManager(), androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Links the two widgets both ways: page scrolls move the indicator and title taps move the
        // pager.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void showChatRoomAdmirersRankingByUserSuccess(List<AdmirersRankingByUserBean> mAdmirersRankingByUserBean) {
      
    }

    /**
     * Returns the prebuilt fragments by position; FragmentPagerAdapter calls getItem only when the
     * fragment manager has no fragment for that position yet.
     */
    private class myAdapter extends FragmentPagerAdapter {

        public myAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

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
