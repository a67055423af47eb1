/*
 * Appends styled pieces in order to one SpannableStringBuilder and shows the result only when
 * active is called; later appends stay off screen until active runs again.
 */
package com.brilalia.crystalmarriage.view.span;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * 把多段 SpanBuilder 拼成一行富文本：SpanLite.with(textView).append(..).append(..).active()，
 * active 时才设置到 TextView 上。
 */
public class SpanLite {
    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private SpanLite(TextView textView) {
        mTextView = textView;
    }

    public static SpanLite with(TextView textView) {
        return new SpanLite(textView);
    }

    public SpanLite append(CharSequence text) {
        mBuilder.append(text);
        return this;
    }

    public void active() {
        mTextView.setText(mBuilder);
    }
}
