/*
 * Lifecycle of the live video view: prepare it, attach it under a parent, choose a built-in
 * RCLiveMixType or a custom int mix type, apply the layout and live info, and release it at the
 * end.
 */
package cn.rongcloud.liveroom.weight.interfaces;

import android.view.ViewGroup;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;

/**
 * 直播视图：挂到页面上、切换混流布局、设置合流信息
 */
public interface IRCLiveView {

    /** 主播开始直播前打开摄像头预览 */
    void prepare();

    /** 按当前座位生成合流布局 */
    void setMixLayout();

    void switchCamera();

    void setCustomerMixType(int mixType);

    void setMixType(RCLiveMixType mixType);

    void setLiveInfo(RCRTCLiveInfo liveInfo);

    void setVideoConfig(boolean unused);

    /** 把视图加到 root 的最底层 */
    void attachParent(ViewGroup root, ViewGroup.LayoutParams params);

    void release();
}
