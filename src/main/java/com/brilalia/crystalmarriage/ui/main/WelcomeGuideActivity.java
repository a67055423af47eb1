/*
 * Runs a full-screen, swipeable guide over a fixed list of images and then hands off to the login
 * screen. initEventAndData hides the system bars, attaches a pager adapter that builds one image
 * view per entry, and shows the enter button only on the last page. Tapping that button records
 * first_open as false through SPUtils, opens LoginActivity and finishes this screen; the back key
 * is swallowed, so the button is the only way out.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.WelcomeGuideContract;
import com.brilalia.crystalmarriage.presenter.main.WelcomeGuidePresenter;
import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;

/**
 * 首次启动的引导页：左右滑动浏览引导图，最后一页点击“立即体验”进入登录
 */
public class WelcomeGuideActivity extends BaseActivity<WelcomeGuidePresenter> implements WelcomeGuideContract.View {

    /**
     * Array order is page order, and the last index decides when the enter button appears: with
     * three entries it shows at position 2.
     */
    private static final int[] GUIDE_IMGS = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    private ViewPager mVpGuide;
    private TextView mTvExperience;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTransparent();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        mVpGuide = findViewById(R.id.vp_guide);
        mTvExperience = findViewById(R.id.tv_experience);
        mVpGuide.setAdapter(new GuideAdapter());
        mVpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 只有最后一页显示进入按钮
                mTvExperience.setVisibility(position == GUIDE_IMGS.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the page shown first, so visibility is set once here;
        // with one image the button is visible at once, with three it starts hidden.
        mTvExperience.setVisibility(GUIDE_IMGS.length == 1 ? View.VISIBLE : View.GONE);
        mTvExperience.setOnClickListener(v -> {
            // 引导只看一次，之后启动页直接按登录状态跳转
            new SPUtils(this).putBoolean("first_open", false);
            startActivity(LoginActivity.class);
            // Finishing takes the guide off the back stack, so pressing back on the login screen
            // does not return here.
            finish();
        });
    }

    //禁用返回键，引导页需看完
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each item object is the image view itself, which is why isViewFromObject compares by
     * identity and destroyItem can remove the object directly.
     */
    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return GUIDE_IMGS.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Positions run from 0 to getCount() minus one, so they always index inside
            // GUIDE_IMGS.
            imageView.setImageResource(GUIDE_IMGS[position]);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
