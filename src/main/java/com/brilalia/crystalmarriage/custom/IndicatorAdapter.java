/*
 * Supplies a MagicIndicator CommonNavigator with text tab views and a single line indicator.
 * Subclasses and setters tune size, colours and scale through protected fields, which getTitleView
 * and getIndicator read each time they build a view. Changes therefore only reach views created
 * afterwards. Each TitleView keeps its own copy of the colours and minimum scale and repaints as
 * the navigator reports selection progress, blending both colour and size. Tab clicks go to an
 * optional listener with the tab index.
 */
package com.brilalia.crystalmarriage.custom;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * MagicIndicator 文字标签：选中的标签变色，下面一条短线跟随，点击标签回调 onTabClick
 */
public class IndicatorAdapter extends CommonNavigatorAdapter {

    protected final Context mContext;
    protected final String[] mTitles;
    /**
     * Applied in sp units in getTitleView, so the text follows the system font-size setting.
     */
    protected int mTitleSize = 16;//sp
    protected int mTitleNormalColor = Color.parseColor("#999999");
    protected int mTitleSelectedColor = Color.parseColor("#333333");
    /**
     * A single colour passed to setColors, so the line keeps one colour on every tab.
     */
    protected int mIndicatorColor = Color.parseColor("#A478FF");
    /**
     * 未选中标签相对选中标签的缩放，1 为不缩放
     */
    protected float mMinScale = 1f;
    /**
     * Optional. When it is null, tab clicks do nothing.
     */
    private OnIndicatorTabClickListener mListener;

    public IndicatorAdapter(Context context, String[] titles) {
        mContext = context;
        mTitles = titles;
    }

    /**
     * These setters only change fields. Views already built keep their old values until the
     * navigator asks for new ones.
     */
    public void setTitleSize(int titleSize) {
        mTitleSize = titleSize;
    }

    public void setTitleNormalColor(int titleNormalColor) {
        mTitleNormalColor = titleNormalColor;
    }

    public void setTitleSelectedColor(int titleSelectedColor) {
        mTitleSelectedColor = titleSelectedColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
    }

    public void setIndicatorTabClickListener(OnIndicatorTabClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null title array yields zero tabs instead of throwing.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Colours and scale are copied into the view here, so later setter calls leave this view
        // unchanged.
        TitleView titleView = new TitleView(context, mTitleNormalColor, mTitleSelectedColor, mMinScale);
        titleView.setText(mTitles[index]);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        // 10 dp of horizontal padding on each side spaces the tabs apart and widens each tap area.
        int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        // The handler captures the final index and reads mListener only at click time, so a
        // listener set after the view was built still receives clicks.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTabClick(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20 dp width set below, rather than matching the
        // title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        // The two interpolators move the line's start and end edges at different rates during a
        // swipe, so the line stretches and then shrinks.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(mIndicatorColor);
        return indicator;
    }

    /**
     * Receives the zero-based index of the tapped tab.
     */
    public interface OnIndicatorTabClickListener {
        void onTabClick(int index);
    }

    /**
     * 标签文字：随选中程度在两种颜色（和缩放）之间过渡
     */
    protected static class TitleView extends TextView implements IPagerTitleView {

        /**
         * Each view owns its evaluator and colours, so views never share state.
         */
        private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
        private final int mNormalColor;
        private final int mSelectedColor;
        private final float mMinScale;

        public TitleView(Context context, int normalColor, int selectedColor, float minScale) {
            super(context);
            mNormalColor = normalColor;
            mSelectedColor = selectedColor;
            mMinScale = minScale;
            setGravity(Gravity.CENTER);
            setSingleLine();
            // Starts unselected, so a new view shows the normal colour and minimum scale until the
            // navigator selects it.
            show(0f);
        }

        /**
         * @param selected 0 未选中，1 选中
         */
        private void show(float selected) {
            // ArgbEvaluator blends each ARGB channel linearly and returns a boxed Integer, which
            // is why the cast is needed.
            setTextColor((Integer) mEvaluator.evaluate(selected, mNormalColor, mSelectedColor));
            // Linear scale between mMinScale and 1. With mMinScale 0.8 and selected 0.5, the scale
            // is 0.8 + 0.2 × 0.5 = 0.9. With the default 1, the scale stays 1 whatever the
            // progress.
            float scale = mMinScale + (1f - mMinScale) * selected;
            setScaleX(scale);
            setScaleY(scale);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            show(1f);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            show(0f);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            // As leavePercent goes from 0 to 1, the outgoing tab fades back to the normal colour
            // and minimum scale.
            show(1f - leavePercent);
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            // The incoming tab moves the opposite way and reaches full colour and scale at
            // enterPercent 1.
            show(enterPercent);
        }
    }
}
