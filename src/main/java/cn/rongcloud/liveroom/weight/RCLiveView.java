/*
 * An abstract FrameLayout base that keeps one child container per seat and fills each with a view
 * returned by a SeatViewProvider. The constructor registers the instance as the seat-update and
 * video-config listener on the SeatManager and RCDataManagerImpl singletons. A seat change then
 * arrives through onSeatUpdate, which scales that seat's LayoutManager frame by realWidth and
 * realHeight and swaps the provided view into the container at the same index of cellList.
 * attachParent sizes the view from the root, adds it at the back and then calls the subclass init.
 * cellList must hold containers before any seat can be placed, since an out-of-range index makes
 * inflateCellView return false. Changing the mix type re-measures the canvas.
 */
package cn.rongcloud.liveroom.weight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.api.SeatViewProvider;
import cn.rongcloud.liveroom.api.interfaces.RCLiveEventListener;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.liveroom.manager.LayoutManager;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.ReportUtil;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class RCLiveView<T extends ViewGroup> extends FrameLayout implements IRCLiveView, SeatManager.OnSeatUpdateListener, RCDataManagerImpl.VideoConfigListener {

    /**
     * Built from the runtime subclass name, so log lines show the concrete view type rather than
     * this base class.
     */
    public final String TAG_2 = getClass().getSimpleName();

    /**
     * Shared by every seat container: each provided seat view is added to fill its container
     * completely.
     */
    private static final LayoutParams FILL = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    protected SeatViewProvider provider;

    protected RCRTCLiveInfo liveInfo;

    /**
     * These start as MATCH_PARENT (-1) and only hold a real pixel size after initRealSize has run;
     * updateLayout scales seat frames by them.
     */
    protected int realWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    protected int realHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    protected int rcLiveMixType = RCLiveMixType.RCMixTypeOneToOne.getValue();

    /**
     * Position in this list is the seat index: inflateCellView puts seat n into the container at
     * cellList.get(n).
     */
    protected List<T> cellList = new ArrayList<>();

    protected Context context;

    protected static final int STREAN_SEAT_CODE = 10001;
    protected static final int PREPARE_CODE = 10002;
    protected static final int AUDIENCE_LAYOUT = 10003;
    protected static final int BROADCAST_LAYOUT = 10004;
    protected static final int CDN_STREAM = 10005;
    protected static final int SHAPE = 10006;

    public RCLiveView(Context context) {
        super(context);
        this.context = context;
        //注册Model更新回调
        SeatManager.get().setOnSeatUpdateListener(this);
        RCDataManagerImpl.get().setVideoConfigListener(this);
    }

    @Override
    public void prepare() {
    }

    /**
     * 配置宫格屏信息
     */
    @Override
    public abstract void setMixLayout();

    /**
     * 初始化子View
     */
    public abstract void init();

    /**
     * 更新排麦列表View
     */
    public abstract void updateLayout();

    /**
     * 更新排麦的对象视图
     */
    public boolean updateLayout(RCLiveSeatInfo info) {
        if (info == null) return false;
        // Without a current RTC room nothing is rendered and the seat update is reported as not
        // applied.
        if (RCRTCEngine.getInstance().getRoom() == null) return false;
        int index = info.getIndex();
        // Example: a frame 0.5 wide and 0.25 high with realWidth 720 and realHeight 1280 gives an
        // RCParamter of (int)(360+0.5)=360 by (int)(320+0.5)=320 pixels.
        RCParamter paramter = WeightUtil.getRCParamter(getFrame(index), realWidth, realHeight);
        // The seat is re-read from SeatManager by index, so the stored seat state is rendered
        // rather than the object passed in.
        return inflateCellView(SeatManager.get().getSeatByIndex(index), paramter);
    }

    @Override
    public void switchCamera() {
        // 子类实现
    }

    @Override
    public void setCustomerMixType(int mixType) {
        VMLog.d(TAG_2, "setCustomerMixType: mixType = " + mixType);
        // A mix type that LayoutManager does not recognise as a custom layout is ignored: neither
        // the type nor the size changes.
        if (LayoutManager.get().isCustomerLayout(mixType)) {
            rcLiveMixType = mixType;
            // Measuring against the parent takes that parent's padding into account; before layout
            // the measured sizes can still be 0.
            ViewParent parent = getParent();
            if (parent != null) {
                initRealSize((View) parent);
            } else {
                initRealSize(this);
            }
        }
    }
    @Override
    public void setMixType(RCLiveMixType mixType) {
        VMLog.d(TAG_2, "setMixType: mixType = " + mixType);
        rcLiveMixType = mixType.getValue();
        ViewParent parent = getParent();
        if (parent != null) {
            initRealSize((View) parent);
        } else {
            initRealSize(this);
        }
    }

    public void setSeatViewProvider(SeatViewProvider provider) {
        this.provider = provider;
    }

    @Override
    public void setLiveInfo(RCRTCLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public RCRect getFrame(int index) {
        RCRect[] frames = seatFrames();
        // An index past the last frame yields null, which getRCParamter turns into a parameter
        // that carries only the mix type.
        return index < frames.length ? frames[index] : null;
    }

    /**
     * 记录宫格屏的总数
     */
    public int seatCount() {
        return LayoutManager.get().getCount();
    }

    RCRect[] seatFrames() {
        return LayoutManager.get().getFrames();
    }

    RCLiveCanvas canvasConfig() {
        return LayoutManager.get().getCanvas();
    }
    @Override
    public abstract void setVideoConfig(boolean blur);

    public abstract void setRCLiveEventListener(RCLiveEventListener listener);

    /**
     * 填充渲染视图
     * Audioce 渲染的是播放器的VideoView
     * Broad 渲染的是生产者的本地VideoView
     * @param paramter 将会渲染进布局的
     */
    protected boolean inflateCellView(RCLiveSeatInfo seatInfo, RCParamter paramter) {
        // Both a provider and a seat are needed; otherwise the containers stay as they are.
        if (provider == null) return false;
        if (seatInfo == null) return false;
        ReportUtil.libStatus(ReportUtil.TAG.inflateCellView, "seatInfo", seatInfo.toString());
        // The provider is called before the index is checked, so it runs even for seats that have
        // no container.
        View view = provider.provideSeatView(seatInfo, paramter);
        int index = seatInfo.getIndex();
        if (index <= -1 || index >= cellList.size()) return false;
        T container = cellList.get(index);
        // The container is cleared even when the provider returns null, which leaves that seat
        // empty.
        container.removeAllViews();
        if (view != null) {
            ViewParent parent = view.getParent();
            // A view can have only one parent, so a view reused from another container must be
            // detached first or addView throws.
            if (parent != null) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view, FILL);
            return true;
        }
        return false;
    }

    @Override
    public void attachParent(ViewGroup root, ViewGroup.LayoutParams params) {
        ReportUtil.appTask(ReportUtil.TAG.attachParent, "params", params);
        VMLog.d(TAG_2, "attachParent:");
        // With no params given, the view fills the root.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ViewParent parent = getParent();
        // Detaching from any earlier parent lets attachParent be called again to move the view.
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (root != null) {
            // Sizing happens before the add, from the root's current measurement, so the root
            // should already be laid out.
            initRealSize(root);
            // Index 0 places the live view behind the root's other children.
            root.addView(this, 0, params);
            init();
        }
    }

    /**
     * Uses the content area (measured size minus padding). An RCLiveVideoView measures with the
     * broadcaster rules and any other subclass with the audience rules; the fitted canvas frame
     * becomes realWidth and realHeight.
     */
    void initRealSize(View view) {
        int w = view.getMeasuredWidth() - view.getPaddingRight() - view.getPaddingLeft();
        int h = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();
        RCLiveCanvas rc;
        if (this instanceof RCLiveVideoView) {
            rc = WeightUtil.measureCanvas(w, h);
        } else {
            rc = WeightUtil.measureAudienceCanvas(w, h);
        }

        realWidth = rc.frameWidth;
        realHeight = rc.frameHeight;
        VMLog.d(TAG_2, "initRealSize: w = " + realWidth + " h:" + realHeight + " devLeft:" + RCDataManagerImpl.get().getDevX() + " devTop:" + RCDataManagerImpl.get().getDevY());
        ReportUtil.libStatus(ReportUtil.TAG.initRealSize,
                "width|height|left|top", realWidth, realHeight, RCDataManagerImpl.get().getDevX(), RCDataManagerImpl.get().getDevY());
    }

    @Override
    public void release() {
        // Drops every seat container; init must run again (for example through attachParent)
        // before seats can be filled.
        removeAllViews();
        if (cellList != null) {
            cellList.clear();
        }
    }

    public abstract void updateTop();

    public void setDevLeft(int devLeft) {
        // The offset is stored globally in RCDataManagerImpl and the subclass repositions its
        // content through updateTop.
        RCDataManagerImpl.get().setDevX(devLeft);
        updateTop();
    }

    public void setDevTop(int devTop) {
        RCDataManagerImpl.get().setDevY(devTop);
        updateTop();
    }

    @Override
    public void onSeatUpdate(RCLiveSeatInfo model) {
        // The result only goes to the log; a failed update is not retried.
        boolean update = updateLayout(model);
        VMLog.d(TAG_2, "onSeatUpdate: update = " + update);
    }

    public int getRealWidth() {
        return realWidth;
    }

    public int getRealHeight() {
        return realHeight;
    }
}
