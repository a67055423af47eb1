/*
 * A process-wide singleton holding live room state: video stream settings, the current and
 * previous mix type, the room owner id, request and invitation id lists, PK peer data, live info
 * and a CDN publish path. Most setters only store a value. The resolution and fps setters lazily
 * create a default builder and then notify a weakly held VideoConfigListener. The mix type setters
 * record the previous type and push changes to the preview view returned by RCLiveEngineImpl.
 * clear drops only the singleton reference.
 */
package cn.rongcloud.liveroom.core;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.model.RCLiveInfo;
import cn.rongcloud.liveroom.api.model.RCLiveVideoPK;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.RCLiveView;
import cn.rongcloud.rtc.api.RCRTCOtherRoom;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import io.rong.imlib.RongCoreClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RCDataManagerImpl extends RCDataManager {
    private static volatile RCDataManagerImpl manager;
    /**
     * With these starting values, the first setMixType call records one-to-one as the last type.
     */
    private int mixType = RCLiveMixType.RCMixTypeOneToOne.getValue();
    private int lastMixType = RCLiveMixType.RCMixTypeDefault.getValue();
    /**
     * Stored and returned as set; nothing else in this class reads them.
     */
    private int devX = 0;
    private int devY = 0;
    /**
     * Stays null until the first video setter or getter calls initVideoConfig.
     */
    private RCRTCVideoStreamConfig.Builder videoStreamConfigBuilder;
    private String roomUserId;
    /**
     * The getters return these same list instances, so changes made by callers are seen here.
     */
    private final List<String> mRequestUserIds = new ArrayList<String>();
    private final List<String> mInvitateUserIds = new ArrayList<String>();
    private WeakReference<VideoConfigListener> vcListener;
    private RCRTCOtherRoom rcrtcOtherRoom;
    private RCLiveVideoPK rcLiveVideoPK;
    // 直播间信息
    private RCLiveInfo liveInfo;
    private String thirdCDNPublishPath;

    private RCDataManagerImpl() {}

    @Override
    public int getDevX() {
        return devX;
    }

    public void setDevX(int devX) {
        this.devX = devX;
    }

    @Override
    public int getDevY() {
        return devY;
    }

    public void setDevY(int devY) {
        this.devY = devY;
    }

    /**
     * Changes only the resolution on the shared builder, then signals the listener with needLock
     * false.
     */
    public void setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution){
        if(videoStreamConfigBuilder == null) {
            initVideoConfig();
        }
        videoStreamConfigBuilder.setVideoResolution(resolution);
        if(null != vcListener && null != vcListener.get()){
            vcListener.get().setVideoConfig(false);
        }
    }

    public void setVideoFps(RCRTCParamsType.RCRTCVideoFps fps){
        if(videoStreamConfigBuilder == null) {
            initVideoConfig();
        }
        videoStreamConfigBuilder.setVideoFps(fps);
        if(null != vcListener && null != vcListener.get()){
            vcListener.get().setVideoConfig(false);
        }
    }

    /**
     * Copies fps, resolution and both rates into a fresh builder; a null argument is ignored.
     * Unlike the resolution and fps setters, this one sends no listener notification.
     */
    public void setVideoStreamConfig(RCRTCVideoStreamConfig videoStreamConfig) {
        if (videoStreamConfig != null) {
            videoStreamConfigBuilder = RCRTCVideoStreamConfig.Builder.create().setVideoFps(videoStreamConfig.getVideoFps())
                    .setVideoResolution(videoStreamConfig.getVideoResolution()).
                            setMaxRate(videoStreamConfig.getMaxRate()).setMinRate(videoStreamConfig.getMinRate());
        }
    }

    @Override
    public RCRTCVideoStreamConfig getVideoStreamConfig() {
        if(videoStreamConfigBuilder == null) {
            initVideoConfig();
        }
        return videoStreamConfigBuilder.build();
    }

    private void initVideoConfig(){
        videoStreamConfigBuilder = RCRTCVideoStreamConfig.Builder.create()
                .setMinRate(250)
                .setMaxRate(2200)
                .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15)
                .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280);
    }

    /**
     * Returns null when liveInfo is unset or has no resolution of its own.
     */
    @Override
    public RCRTCParamsType.RCRTCVideoResolution getCDNResolution() {
        if (liveInfo != null && liveInfo.getInnerCDNResolution() != null) {
            return liveInfo.getInnerCDNResolution();
        }
        return null;
    }

    @Override
    public boolean isInnerCdnEnable() {
        return liveInfo != null && liveInfo.getLiveType() == RCLiveInfo.RCLiveType.INNER_CDN;
    }

    @Override
    public String getRoomUserId() {
        return roomUserId;
    }

    /**
     * A null or empty owner id counts as ownership; otherwise the ids must match, so owner "a"
     * with current user "b" gives false.
     */
    @Override
    public boolean isRoomOwner() {
        if (TextUtils.isEmpty(roomUserId)) {
            return true;
        }
        return TextUtils.equals(roomUserId, RongCoreClient.getInstance().getCurrentUserId());
    }

    public void setRoomUserId(String roomUserId) {
        this.roomUserId = roomUserId;
    }

    /**
     * Accepts only values that LayoutManager treats as custom, and only once a custom layout is
     * set; otherwise it returns false and leaves both types unchanged. lastMixType is updated even
     * when the value repeats, but the view is told only on a real change. For example, setting 3
     * twice makes lastMixType 3 on the second call and skips the view.
     */
    public boolean setCustomerMixType(int customerMixType) {
        if (LayoutManager.get().isCustomerLayout(customerMixType)) {
            if (LayoutManager.get().getCustomerLayout() == null) {
                VMLog.e("RCLiveDataManager", "setCustomerMixType: set custmer mixType fail for customerLayout is Null");
                return false;
            }
            lastMixType = mixType;
            mixType = customerMixType;
            RCLiveView liveView = RCLiveEngineImpl.getInstance().preview();
            if (liveView != null && lastMixType != mixType) {
                liveView.setCustomerMixType(mixType);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLastMixType() {
        return lastMixType;
    }

    @Override
    public int getMixType() {
        return mixType;
    }

    /**
     * A null argument throws at getValue after lastMixType has already been overwritten.
     */
    public void setMixType(RCLiveMixType mixType) {
        lastMixType = this.mixType;
        this.mixType = mixType.getValue();
        RCLiveView liveView = RCLiveEngineImpl.getInstance().preview();
        if (liveView != null && lastMixType != mixType.getValue()) {
            liveView.setMixType(mixType);
        }
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static RCDataManagerImpl get() {
        if (manager == null) {
            synchronized (RCDataManagerImpl.class) {
                if (manager == null) {
                    manager = new RCDataManagerImpl();
                }
            }
        }
        return manager;
    }

    /**
     * The old instance keeps its state for anyone still holding it; the next get() builds a fresh
     * one with default values.
     */
    public void clear(){
        manager = null;
    }

    @Override
    public List<String> getRequestIds() {
        return mRequestUserIds == null ? new ArrayList<String>() : mRequestUserIds;
    }

    /**
     * The setters here always pass false for needLock.
     */
    public interface VideoConfigListener{
        void setVideoConfig(boolean needLock);
    }

    @Override
    public List<String> getInvitateIds() {
        return mInvitateUserIds;
    }

    @Override
    public RCRTCParamsType.RCRTCVideoFps getCDNFps() {
        if (liveInfo != null && liveInfo.getInnerCDNFPS() != null) {
            return liveInfo.getInnerCDNFPS();
        }
        return null;
    }

    /**
     * Held weakly; once the listener is collected, or if null was passed, notifications are
     * skipped.
     */
    public void setVideoConfigListener(VideoConfigListener vcListener) {
        this.vcListener = new WeakReference<>(vcListener);
    }

    public void setOtherRoom(RCRTCOtherRoom room){
        rcrtcOtherRoom = room;
    }

    public void setRCLiveVideoPK(RCLiveVideoPK videoPK) {
        rcLiveVideoPK = videoPK;
    }

    @Override
    public RCLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(RCLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    @Override
    public String getThirdCDNPublishPath() {
        return thirdCDNPublishPath;
    }

    public void setThirdCDNPublishPath(String thirdCDNPublishPath) {
        this.thirdCDNPublishPath = thirdCDNPublishPath;
    }

    @Override
    public RCRTCOtherRoom getRcrtcOtherRoom() {
        return rcrtcOtherRoom;
    }

    @Override
    public RCLiveVideoPK getRcLiveVideoPK() {
        return rcLiveVideoPK;
    }

    /**
     * Clears both PK fields together, so both getters return null until they are set again.
     */
    public void releasePKData() {
        this.rcLiveVideoPK = null;
        this.rcrtcOtherRoom = null;
    }
}
