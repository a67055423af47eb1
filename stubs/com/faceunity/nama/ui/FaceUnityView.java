// Stand-in for the Faceunity wrapper's FaceUnityView (com.faceunity.nama.ui), part of a renderer
// SDK no registry here serves: the beauty panel. bindDataFactory builds a slider for each beauty
// value, a row of filters and a filter strength slider from FaceUnityDataFactory, and hands every
// change back to it (and so to FURenderer).
package com.faceunity.nama.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.repo.FaceBeautySource;

import java.util.List;
import java.util.Locale;

public class FaceUnityView extends LinearLayout {
    private static final int STEPS = 100;

    private FaceUnityDataFactory mDataFactory;

    public FaceUnityView(Context context) {
        super(context);
        init();
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
    }

    public void bindDataFactory(FaceUnityDataFactory dataFactory) {
        mDataFactory = dataFactory;
        removeAllViews();
        if (dataFactory == null) {
            return;
        }
        for (final FaceBeautySource.Param param : dataFactory.getBeautyParams()) {
            addSlider(param.desc, param.min, param.max, dataFactory.getBeautyValue(param.key), new OnValueChange() {
                @Override
                public void onChange(double value) {
                    mDataFactory.setBeautyValue(param.key, value);
                }
            });
        }
        addFilters(dataFactory.getFilters(), dataFactory.getFilterName());
        addSlider("滤镜", 0, 1, dataFactory.getFilterIntensity(), new OnValueChange() {
            @Override
            public void onChange(double value) {
                mDataFactory.setFilterIntensity(value);
            }
        });
    }

    private interface OnValueChange {
        void onChange(double value);
    }

    private void addSlider(String label, final double min, final double max, double value, final OnValueChange change) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = text(label);
        row.addView(name, new LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
        final TextView valueText = text("");
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(STEPS);
        seekBar.setProgress((int) Math.round((value - min) / (max - min) * STEPS));
        valueText.setText(String.format(Locale.getDefault(), "%d", seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valueText.setText(String.format(Locale.getDefault(), "%d", progress));
                if (fromUser) {
                    change.onChange(min + (max - min) * progress / STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(valueText, new LayoutParams(dp(36), LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addFilters(List<FaceBeautySource.FilterBean> filters, String current) {
        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        for (int i = 0; i < filters.size(); i++) {
            final FaceBeautySource.FilterBean filter = filters.get(i);
            RadioButton button = new RadioButton(getContext());
            button.setId(generateViewId());
            button.setText(filter.desc);
            button.setTextColor(Color.WHITE);
            group.addView(button);
            if (filter.name.equals(current)) {
                group.check(button.getId());
            }
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mDataFactory.setFilterName(filter.name);
                }
            });
        }
        scrollView.addView(group);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(String value) {
        TextView textView = new TextView(getContext());
        textView.setText(value);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return textView;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
