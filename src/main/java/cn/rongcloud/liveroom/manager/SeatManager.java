/*
 * Keeps the seat list for the mix canvas in one static list, whose length follows LayoutManager's
 * seat count. reSetSeatInfo rebuilds that list for the current mix type and places the room user
 * on the creator seat. Every method that touches the list is synchronized on the singleton.
 * Lookups hand out clones, while update stores the caller's object and can notify a listener on
 * the main thread through Dispatcher.
 */
package cn.rongcloud.liveroom.manager;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.core.Dispatcher;
import cn.rongcloud.liveroom.core.EventProxy;
import cn.rongcloud.liveroom.core.RCDataManagerImpl;
import cn.rongcloud.liveroom.utils.VMLog;

import java.util.ArrayList;
import java.util.List;

/** 管理混流画布上的座位信息，座位数量由当前混流布局决定 */
public class SeatManager {
    private static final String TAG = "SeatManager";
    /**
     * Volatile for the double-checked creation in get(), which locks on EventProxy.class, not on
     * this class.
     */
    private static volatile SeatManager _manager;
    /**
     * Static, so it persists across uses of the singleton until clear or reSetSeatInfo replaces
     * its contents.
     */
    private static final List<RCLiveSeatInfo> mSeatList = new ArrayList<>(16);
    private OnSeatUpdateListener listener;

    public interface OnSeatUpdateListener {
        void onSeatUpdate(RCLiveSeatInfo info);
    }

    public static SeatManager get() {
        if (_manager == null) {
            synchronized (EventProxy.class) {
                if (_manager == null) {
                    _manager = new SeatManager();
                }
            }
        }

        return _manager;
    }

    private SeatManager() {}

    public synchronized void clear() {
        mSeatList.clear();
    }

    public synchronized void reSetSeatInfo() {
        int count = LayoutManager.get().getCount();
        // The user's existing seat is copied before the list is cleared; without this early lookup
        // the seat would be lost.
        RCLiveSeatInfo ownSeat = getSeatByUserId(RCDataManagerImpl.get().getRoomUserId());

        VMLog.d(TAG, "reSetSeatInfo:count = " + count);
        // With a count of 0 (a custom type with no usable layout), the existing list is left
        // untouched.
        if (count > 0) {
            clear();
            for (int i = 0; i < count; i++) {
                RCLiveSeatInfo info = new RCLiveSeatInfo();
                info.setIndex(i);
                mSeatList.add(info);
            }

            int mixType = RCDataManagerImpl.get().getMixType();
            int index = LayoutManager.get().getCreatorIndex(mixType);
            // A creator index outside 0..count−1 leaves every seat empty. In one-to-one only the
            // user id is written onto the fresh seat. In other types the user's whole previous
            // seat moves to the creator index, with its index rewritten, e.g. seven seats and the
            // owner formerly at 3 ends up at 0 while seat 3 starts empty.
            if ((index > -1) && (index < count)) {
                if (RCLiveMixType.RCMixTypeOneToOne.getValue() == mixType) {
                    mSeatList.get(index).setUserId(RCDataManagerImpl.get().getRoomUserId());
                } else if (ownSeat != null) {
                    ownSeat.setIndex(index);
                    mSeatList.set(index, ownSeat);
                }
            }
        }
    }

    public synchronized boolean seatIndexInRange(int index) {
        return index >= 0 && index < mSeatList.size();
    }

    /** 按位置获取座位信息的副本 */
    public synchronized RCLiveSeatInfo getSeatByIndex(int index) {
        if (seatIndexInRange(index)) {
            return mSeatList.get(index).clone();
        } else {
            return null;
        }
    }

    public synchronized RCLiveSeatInfo update(int index, RCLiveSeatInfo info) {
        // The same as the three-argument form with no listener notification.
        return update(index, info, false);
    }

    /** 设置座位信息 */
    public synchronized RCLiveSeatInfo update(
            int index, final RCLiveSeatInfo seatInfo, boolean isInvokeUpdate) {
        if (seatInfo == null) {
            return null;
        }
        RCLiveSeatInfo remove = null;
        // An in-range index replaces that seat and returns the old one. Any other index (−1, or 9
        // with 7 seats) appends seatInfo at the end and returns null, without changing seatInfo's
        // own index.
        if (seatIndexInRange(index)) {
            remove = mSeatList.remove(index);
            mSeatList.add(index, seatInfo);
            if (isInvokeUpdate && listener != null) {
                Dispatcher.get()
                        .runOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again on the main thread, because the listener
                                        // may have been cleared between posting and running.
                                        if (listener != null) {
                                            listener.onSeatUpdate(seatInfo);
                                        }
                                    }
                                });
            }
        } else {
            mSeatList.add(seatInfo);
        }

        return remove;
    }

    public synchronized RCLiveSeatInfo getSeatByUserId(String userId) {
        RCLiveSeatInfo result = null;

        // A null or empty id returns null; otherwise the result is a clone of the first seat
        // holding that id.
        if (!TextUtils.isEmpty(userId)) {
            for (RCLiveSeatInfo info : mSeatList) {
                if (userId.equals(info.getUserId())) {
                    result = info.clone();
                    break;
                }
            }
        }

        return result;
    }

    /** 获取用户所在座位的位置，未找到时返回 -1 */
    public synchronized int getIndexByUserId(String userId) {
        int result = -1;

        // A null or empty id gives −1 without scanning.
        if (!TextUtils.isEmpty(userId)) {
            final int _count = mSeatList.size();
            for (int i = 0; i < _count; i++) {
                if (userId.equals(mSeatList.get(i).getUserId())) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }

    /** 获取座位列表数据 */
    public synchronized List<RCLiveSeatInfo> getSeatList() {
        List<RCLiveSeatInfo> list = new ArrayList<>(16);
        final int _count = mSeatList.size();
        VMLog.d(TAG, "getSeatList:count = " + _count);
        for (int i = 0; i < _count; i++) {
            // Each seat is cloned, so changing the returned list or its items does not touch the
            // stored seats.
            list.add(mSeatList.get(i).clone());
        }

        return list;
    }

    /** 获取所有在座的ID */
    public synchronized List<String> getInSeatUserIds() {
        List<String> inSeatUserIds = new ArrayList<>();
        int count = mSeatList == null ? 0 : mSeatList.size();
        for (int i = 0; i < count; i++) {
            RCLiveSeatInfo seat = mSeatList.get(i);
            // Seats with an empty user id count as vacant and are skipped; the result follows seat
            // order.
            if (seat != null && !TextUtils.isEmpty(seat.getUserId())) {
                inSeatUserIds.add(seat.getUserId());
            }
        }
        return inSeatUserIds;
    }

    /**
     * Not synchronized and not volatile, unlike the list methods.
     */
    public void setOnSeatUpdateListener(OnSeatUpdateListener listener) {
        this.listener = listener;
    }
}
