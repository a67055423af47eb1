/*
 * Collects style spans for one piece of text in call order, then in build attaches every collected
 * span across the whole text of a new SpannableString. Each draw method returns this so calls
 * chain, and nothing is applied until build.
 */
package com.brilalia.crystalmarriage.view.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 一段富文本：SpanBuilder.Builder(文字).drawTextColor(..).build() 得到带样式的一段，
 * 交给 SpanLite.append 拼接。图片样式会用图片替换整段文字（文字只作占位）。
 */
public class SpanBuilder {
    private final String mText;
    private final List<Object> mSpans = new ArrayList<>();

    private SpanBuilder(String text) {
        // A null text becomes an empty string, so build never works on null.
        mText = text == null ? "" : text;
    }

    public static SpanBuilder Builder(String text) {
        return new SpanBuilder(text);
    }

    /** 文字颜色（ARGB） */
    public SpanBuilder drawTextColor(int color) {
        mSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    /** 下划线 */
    public SpanBuilder drawUnderline() {
        mSpans.add(new UnderlineSpan());
        return this;
    }

    /** 用图片替换这段文字，图片按原始大小显示 */
    public SpanBuilder drawImageBitmap(Context context, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds are set to the bitmap's intrinsic size; without bounds the ImageSpan's drawable
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mSpans.add(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM));
        return this;
    }

    /** 用资源图片替换这段文字，宽高单位 dp */
    public SpanBuilder drawImageWidthHeight(Context context, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            float density = context.getResources().getDisplayMetrics().density;
            // Converts dp to pixels; 20 x 20 dp at density 3 gives 60 x 60 px. If the resource
            // yields no drawable, no span is added and the text stays plain.
            drawable.setBounds(0, 0, (int) (width * density), (int) (height * density));
            mSpans.add(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM));
        }
        return this;
    }

    public SpannableString build() {
        SpannableString spannable = new SpannableString(mText);
        for (Object span : mSpans) {
            // EXCLUSIVE_EXCLUSIVE keeps the styles from spreading onto text that SpanLite appends
            // at either end.
            spannable.setSpan(span, 0, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
