/*
 * Video controller with no layout of its own. Each time a dissociated control component is added,
 * the ones already attached are removed first, so play state reaches only the page added last. It
 * also turns off the network warning.
 */
package com.brilalia.crystalmarriage.ui.dkplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 短视频列表的控制器：自身没有界面，播放状态交给当前页的控制组件显示。
 * 列表里同一时间只有一页在播放，换页时旧页的组件随之解除。
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 gives the controller no layout resource.
        return 0;
    }

    /**
     * 加入独立于控制器布局的组件（列表页自己的界面）前，先移除上一页的组件，
     * 使播放状态只通知正在播放的那一页。
     */
    @Override
    public void addControlComponent(IControlComponent component, boolean isDissociate) {
        // Components added with isDissociate false are attached without removing anything.
        if (isDissociate) {
            removeAllDissociateComponents();
        }
        super.addControlComponent(component, isDissociate);
    }

    /**
     * 列表滑动即播放，不弹移动网络提示
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
