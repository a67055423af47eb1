/*
 * Builds a bar of at least 44 dp entirely in code: a left icon, a centered single-line title, and
 * a right area that holds text and an icon. Every constructor runs init, which creates the
 * children and wires the clicks. The left icon and the whole right area forward taps to listeners
 * that are read at tap time, so listeners can be set or replaced after construction. The right
 * area and its text start GONE until setRightVisible or setRightTxtVisible shows them.
 */
package com.brilalia.crystalmarriage.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilalia.crystalmarriage.R;

/**
 * 通用标题栏：左侧返回图标、居中标题、右侧文字与图标。默认白底黑字，右侧区域隐藏。
 * 界面通过 CommonUtils.setTopbar 设置标题与返回（默认关闭当前 Activity）。
 */
public class Topbar extends RelativeLayout {

    /**
     * Opaque dark gray (ARGB) used for the title, the right text and the tint of the default back
     * icon.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xff333333;

    private ImageView leftImg;
    private TextView titleText;
    private LinearLayout rightLayout;
    private TextView rightText;
    private ImageView rightImg;

    private TopbarLeftClickListener leftClickListener;
    private TopbarRightClickListener rightClickListener;

    public Topbar(Context context) {
        super(context);
        init(context);
    }

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Topbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The 15 dp side padding on the left icon and on the right area widens their touch
        // targets, which already span the bar's full height.
        int padding = dp(15);
        setMinimumHeight(dp(44));
        setBackgroundColor(Color.WHITE);

        leftImg = new ImageView(context);
        leftImg.setId(View.generateViewId());
        leftImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImg.setPadding(padding, 0, padding, 0);
        leftImg.setImageResource(R.mipmap.aw_left);
        // The SRC_IN tint repaints the icon's opaque pixels in the text color; setleftImg clears
        // it for icons that have their own colors.
        leftImg.setColorFilter(DEFAULT_TEXT_COLOR, PorterDuff.Mode.SRC_IN);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImg, leftParams);
        // A tap does nothing until a left listener is set.
        leftImg.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.leftClick();
            }
        });

        titleText = new TextView(context);
        titleText.setTextColor(DEFAULT_TEXT_COLOR);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered on the whole bar, whatever the widths of the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightLayout.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);
        // The listener sits on the layout, so a tap on the text, the icon or the padding counts as
        // a right click.
        rightLayout.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.rightClick();
            }
        });

        rightText = new TextView(context);
        rightText.setTextColor(DEFAULT_TEXT_COLOR);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setGravity(Gravity.CENTER_VERTICAL);
        rightText.setVisibility(GONE);
        // The text is added before the image in the horizontal row, so the icon shows to the right
        // of the text.
        rightLayout.addView(rightText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        rightImg = new ImageView(context);
        rightImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightLayout.addView(rightImg, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * 换左侧图标，按原图颜色显示
     */
    public void setleftImg(int resId) {
        // The filter is cleared first; otherwise the new icon would also be tinted the default
        // dark gray.
        leftImg.clearColorFilter();
        leftImg.setImageResource(resId);
    }

    /**
     * 标题栏背景色，0 为透明
     */
    public void setLayoutBackground(int color) {
        setBackgroundColor(color);
    }

    /**
     * 显示右侧区域（文字是否显示另由 setRightTxtVisible 决定）
     */
    public void setRightVisible() {
        rightLayout.setVisibility(VISIBLE);
    }

    /**
     * 显示右侧文字（同时显示右侧区域）
     */
    public void setRightTxtVisible() {
        // The area is shown as well, because a VISIBLE child of a GONE parent is not drawn.
        rightLayout.setVisibility(VISIBLE);
        rightText.setVisibility(VISIBLE);
    }

    /**
     * Hides only the icon; the area's own visibility is left as it is.
     */
    public void setRightImgGOne() {
        rightImg.setVisibility(GONE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /**
     * 右侧文字颜色，setRightTextImage 加的图标随之变色
     */
    public void setRightTextTextColor(int color) {
        rightText.setTextColor(color);
        // Index 0 of getCompoundDrawables is the left drawable, where setRightTextImage puts its
        // icon; without that icon, only the text changes color.
        Drawable icon = rightText.getCompoundDrawables()[0];
        if (icon != null) {
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * 右侧文字字号（sp）
     */
    public void setRightTextSize(float sp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * 在右侧文字前加一个说明图标，颜色随文字
     */
    public void setRightTextImage(Context context) {
        // A platform info icon is used as the icon in front of the text.
        Drawable icon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_info_details);
        if (icon == null) {
            return;
        }
        // mutate gives this icon its own state, so the color filter does not spread to other users
        // of the same drawable.
        icon = icon.mutate();
        // The icon takes the text size in pixels at the time of this call: 15 sp at density 3
        // gives 45 px. Calling setRightTextSize later does not resize it.
        int size = Math.round(rightText.getTextSize());
        icon.setBounds(0, 0, size, size);
        icon.setColorFilter(rightText.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, keeps the bounds set
        // above.
        rightText.setCompoundDrawables(icon, null, null, null);
        rightText.setCompoundDrawablePadding(dp(3));
    }

    public void setOnTopbarLeftClickListener(TopbarLeftClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setOnTopbarRightClickListener(TopbarRightClickListener listener) {
        this.rightClickListener = listener;
    }

    /**
     * Converts with this view's display metrics and rounds: 44 dp at density 2.75 gives 121 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public interface TopbarLeftClickListener {
        void leftClick();
    }

    public interface TopbarRightClickListener {
        void rightClick();
    }
}
