/*
 * A text view that toggles between four lines and the full text on each click. After every
 * measure, onMeasure checks whether the text is cut off, and only cut-off or expanded text stays
 * clickable. setText collapses the view again when new content arrives.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的动态正文：默认最多显示 4 行，超出以省略号结尾，点击展开全文，再点收起。
 * 文字没有超出时不拦截点击，点击交给列表条目。
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // 换了新内容（列表复用）时回到收起状态
        if (mExpanded) {
            mExpanded = false;
            setMaxLines(COLLAPSED_LINES);
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        boolean overflow = layout != null && layout.getLineCount() > 0
                && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        setClickable(mExpanded || overflow);
    }
}
