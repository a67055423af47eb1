// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator), a library no
// registry here serves: makes the indicator follow a ViewPager's scrolling and page changes.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // 与当前页对齐，绑定前已选中的页也能显示出来
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
