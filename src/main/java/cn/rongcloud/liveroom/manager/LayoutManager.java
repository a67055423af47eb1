/*
 * Answers layout questions by mix type, sending values above GridNine to an app-supplied
 * IRCLiveLayout and all others to FrameManager's fixed tables. For a custom type, the layout's
 * result is cached in static maps the first time it comes back non-null. Later calls read that
 * cache, even if a different layout is set afterwards. The no-argument overloads use the current
 * mix type from RCDataManagerImpl.
 */
package cn.rongcloud.liveroom.manager;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCRect;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.liveroom.weight.RCLiveCanvas;
import cn.rongcloud.liveroom.weight.interfaces.IRCLiveLayout;

import java.util.HashMap;
import java.util.Map;

public class LayoutManager {
    private static final LayoutManager _layout = new LayoutManager();
    /**
     * getCount and getFrames always store counts and frames together, so a cached count equals the
     * length of the cached array.
     */
    private static final Map<Integer, RCRect[]> customerFrames = new HashMap<>(4);
    private static final Map<Integer, Integer> customerCounts = new HashMap<>(4);
    private static final Map<Integer, RCLiveCanvas> customerCanvas = new HashMap<>(4);

    /**
     * Replacing this layout does not clear the caches, so mix types already cached keep their old
     * answers.
     */
    private IRCLiveLayout customerLayout;

    public static LayoutManager get() {
        return _layout;
    }

    private LayoutManager() {}

    /**
     * The split is purely numeric: any value greater than GridNine's value is treated as custom,
     * whether or not a layout is set.
     */
    public boolean isCustomerLayout(int mixType) {
        return mixType > RCLiveMixType.RCMixTypeGridNine.getValue();
    }

    public IRCLiveLayout getCustomerLayout() {
        return customerLayout;
    }

    public void setCustomerLayout(IRCLiveLayout customerLayout) {
        this.customerLayout = customerLayout;
    }

    public int getCreatorIndex(int mixType) {
        if (isCustomerLayout(mixType)) {
            // A custom type with no layout set puts the creator at index 0.
            if (customerLayout == null) {
                return 0;
            } else {
                return customerLayout.createrIndex(mixType);
            }
        } else {
            return FrameManager.getCreaterIndex(mixType);
        }
    }

    /** 获取当前混流类型的混流画布位置数量 */
    public int getCount() {
        return getCount(RCDataManagerImpl.get().getMixType());
    }

    /** 获取当前混流类型的混流画布位置数量 */
    public int getCount(int mixType) {
        if (isCustomerLayout(mixType)) {
            if (customerLayout != null) {
                // The cache is consulted only when a layout is set. A null frame array, or no
                // layout at all, returns 0 without caching, so the layout is asked again on the
                // next call.
                if (customerCounts.containsKey(mixType)) {
                    return customerCounts.get(mixType);
                } else {
                    RCRect[] rects = customerLayout.seatFrameRects(mixType);
                    if (rects != null) {
                        int count = rects.length;
                        customerCounts.put(mixType, count);
                        customerFrames.put(mixType, rects);
                        return count;
                    }
                }
            }

            return 0;
        } else {
            return FrameManager.get().getSeatCount(RCLiveMixType.valueOf(mixType));
        }
    }

    /** 获取当前混流类型下，各混流画布的位置数组 */
    public RCRect[] getFrames() {
        return getFrames(RCDataManagerImpl.get().getMixType());
    }

    /** 获取当前混流类型下，各混流画布的位置数组 */
    public RCRect[] getFrames(int mixType) {
        if (isCustomerLayout(mixType)) {
            // Unlike getCount, the frame cache is checked before the layout, so cached frames are
            // still returned after the layout is cleared.
            if (customerFrames.containsKey(mixType)) {
                return customerFrames.get(mixType);
            } else {
                RCRect[] frames =
                        customerLayout == null ? null : customerLayout.seatFrameRects(mixType);
                if (frames != null) {
                    int count = frames.length;
                    customerCounts.put(mixType, count);
                    customerFrames.put(mixType, frames);
                    return frames;
                }

                // The empty fallback is not cached, so a later call can still pick up frames from
                // a newly set layout.
                return new RCRect[0];
            }
        } else {
            return FrameManager.get().getFrames(RCLiveMixType.valueOf(mixType));
        }
    }

    /** 获取当前混流类型下的混流画布配置 */
    public RCLiveCanvas getCanvas() {
        return getCanvas(RCDataManagerImpl.get().getMixType());
    }

    /** 获取当前混流类型下的混流画布配置 */
    public RCLiveCanvas getCanvas(int mixType) {
        if (isCustomerLayout(mixType)) {
            if (customerCanvas.containsKey(mixType)) {
                // The cache keeps the layout's own canvas object, and callers only get clones of
                // it; the default canvas returned when no canvas is available is not cached.
                return customerCanvas.get(mixType).clone();
            } else {
                RCLiveCanvas canvas =
                        customerLayout == null ? null : customerLayout.configCanvas(mixType);
                if (canvas != null) {
                    customerCanvas.put(mixType, canvas);
                    return canvas.clone();
                }
                return new RCLiveCanvas();
            }
        } else {
            return FrameManager.get().getCanvasConfig(RCLiveMixType.valueOf(mixType));
        }
    }
}
