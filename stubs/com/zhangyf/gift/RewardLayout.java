// Stand-in for RewardLayout (com.zhangyf.gift), a gift banner library no registry here serves: a
// column of at most max_gift rows (3 unless the layout says otherwise), one per gift being shown.
// A gift the adapter finds equal to a shown one updates that row (a combo) and restarts its time;
// a new gift gets a row made from the layout named by the gift_item_layout attribute, or waits
// until a row is free. A row leaves with the adapter's out animation three seconds after its last
// gift.
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RewardLayout extends LinearLayout {
    private static final String TAG = "RewardLayout";
    private static final long SHOW_TIME = 3000;

    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T oldBean, T newBean);

        void onKickEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T oldBean, T newBean);

        void onComboEnd(T bean);

        T generateBean(T oldBean);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Row> mRows = new ArrayList<>();
    private final LinkedList<Object> mWaiting = new LinkedList<>();
    private int mItemLayout;
    private int mMaxGift = 3;
    private boolean mPaused;
    @SuppressWarnings("rawtypes")
    private GiftAdapter mAdapter;

    public RewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("gift_item_layout".equals(name)) {
                mItemLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("max_gift".equals(name)) {
                mMaxGift = Math.max(1, attrs.getAttributeIntValue(i, mMaxGift));
            }
        }
    }

    public <T> void setGiftAdapter(GiftAdapter<T> adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T> void put(T bean) {
        if (mAdapter == null || bean == null) {
            return;
        }
        for (Row row : mRows) {
            if (!row.leaving && mAdapter.checkUnique(row.bean, bean)) {
                mAdapter.onUpdate(row.view, row.bean, bean);
                schedule(row);
                return;
            }
        }
        if (activeRows() < mMaxGift) {
            show(bean);
        } else {
            mWaiting.add(bean);
        }
    }

    private int activeRows() {
        int count = 0;
        for (Row row : mRows) {
            if (!row.leaving) {
                count++;
            }
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    private void show(Object bean) {
        if (mItemLayout == 0) {
            Log.e(TAG, "布局中没有 gift_item_layout，无法显示礼物");
            return;
        }
        Object copy = mAdapter.generateBean(bean);
        Row row = new Row(copy == null ? bean : copy);
        row.view = mAdapter.onInit(LayoutInflater.from(getContext()).inflate(mItemLayout, this, false), row.bean);
        mRows.add(row);
        addView(row.view);
        mAdapter.addAnim(row.view);
        schedule(row);
    }

    private void schedule(final Row row) {
        mHandler.removeCallbacks(row.end);
        if (!mPaused) {
            mHandler.postDelayed(row.end, SHOW_TIME);
        }
    }

    @SuppressWarnings("unchecked")
    private void end(final Row row) {
        row.leaving = true;
        mAdapter.onComboEnd(row.bean);
        AnimationSet out = mAdapter.outAnim();
        long duration = 0;
        if (out != null) {
            duration = out.computeDurationHint();
            row.view.startAnimation(out);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                row.view.clearAnimation();
                removeView(row.view);
                mRows.remove(row);
                mAdapter.onKickEnd(row.bean);
                if (!mWaiting.isEmpty() && activeRows() < mMaxGift) {
                    put(mWaiting.poll());
                }
            }
        }, duration);
    }

    public void onPause() {
        mPaused = true;
        for (Row row : mRows) {
            mHandler.removeCallbacks(row.end);
        }
    }

    public void onResume() {
        mPaused = false;
        for (Row row : mRows) {
            if (!row.leaving) {
                schedule(row);
            }
        }
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mRows.clear();
        mWaiting.clear();
        removeAllViews();
    }

    private final class Row {
        final Object bean;
        View view;
        boolean leaving;
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                end(Row.this);
            }
        };

        Row(Object bean) {
            this.bean = bean;
        }
    }
}
