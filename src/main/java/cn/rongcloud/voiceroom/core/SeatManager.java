/*
 * Keeps the room's seats as one process-wide ordered list, held in a static field and reached
 * through the single instance that manager() returns. Every non-private method is synchronized on
 * that instance, so callers on different threads take turns. initSeatInfoListByCount first fills
 * the list with empty seats, and update and resetListExceptOwnerSeat change it later. A seat's
 * index is its position in the list. Lookups by index or user id return clones, so callers cannot
 * change stored entries through them.
 */
package cn.rongcloud.voiceroom.core;

import android.text.TextUtils;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import cn.rongcloud.voiceroom.utils.VMLog;

import io.rong.imlib.RongCoreClient;

import java.util.ArrayList;
import java.util.List;

class SeatManager {

    private static final String TAG = "SeatManager";
    private static final SeatManager instance = new SeatManager();
    private static final List<RCVoiceSeatInfo> mSeatList = new ArrayList<>(); // 座位信息

    private SeatManager() {
    }

    protected static SeatManager manager() {
        return instance;
    }

    protected synchronized void clear() {
        VMLog.d(TAG, "clear");
        mSeatList.clear();
    }

    /**
     * Fills the list only when it is empty and the count is positive. A second call on a filled
     * list, or a count of 0, changes nothing and returns false.
     */
    protected synchronized boolean initSeatInfoListByCount(int seatCount) {
        boolean res = false;
        if (mSeatList.isEmpty() && seatCount > 0) {
            for (int i = 0; i < seatCount; i++) {
                RCVoiceSeatInfo seatInfo = new RCVoiceSeatInfo();
                seatInfo.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);
                mSeatList.add(seatInfo);
            }
            res = true;
        }
        VMLog.d(TAG, "initSeatInfoListByCount:" + res);
        return res;
    }

    /**
     * Builds a fresh list of seatCount empty seats, keeps only the current user's seat from the
     * old list, then swaps the new list in. A count of 0 or less leaves the list as it was.
     */
    protected synchronized void resetListExceptOwnerSeat(int seatCount) {
        if (seatCount > 0) {
            List<RCVoiceSeatInfo> seatInfoList = new ArrayList<>();
            for (int i = 0; i < seatCount; i++) {
                RCVoiceSeatInfo seatInfo = new RCVoiceSeatInfo();
                seatInfo.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);
                seatInfoList.add(seatInfo);
            }
            String currentUserId = RongCoreClient.getInstance().getCurrentUserId();
            int ownerSeatIndex = getSeatIndexByUserId(currentUserId);
            // This is read before the index is clamped, so the clone comes from the user's old
            // position.
            RCVoiceSeatInfo ownerSeatInfo = getByIndex(ownerSeatIndex);
            // When the list shrinks below the user's old index, the seat moves to the last slot: a
            // user at index 7 with seatCount 5 lands at index 4. An index of -1 (user not seated)
            // fails the next check, so nothing is carried over.
            ownerSeatIndex = ownerSeatIndex >= seatCount ? seatCount - 1 : ownerSeatIndex;
            if (ownerSeatIndex > -1 && ownerSeatIndex < seatCount) {
                seatInfoList.remove(ownerSeatIndex);
                seatInfoList.add(ownerSeatIndex, ownerSeatInfo);
            }
            // The shared list is refilled in place because the field is final.
            mSeatList.clear();
            mSeatList.addAll(seatInfoList);
        }
    }

    protected synchronized int getCount() {
        return mSeatList.size();
    }

    protected synchronized boolean seatIndexInRange(final int seatIndex) {
        return seatIndex >= 0 && seatIndex < mSeatList.size();
    }

    protected synchronized RCVoiceSeatInfo getByIndex(final int seatIndex) {
        RCVoiceSeatInfo result = null;
        if (seatIndexInRange(seatIndex)) {
            result = mSeatList.get(seatIndex).clone();
        }
        return result;
    }

    protected synchronized RCVoiceSeatInfo update(final int seatIndex, final RCVoiceSeatInfo seatInfo) {
        return update(seatIndex, seatInfo, false);
    }

    /**
     * Replaces the entry at seatIndex and returns the one it held. An index outside the list
     * appends seatInfo at the end and returns null, so index 9 on a five-seat list puts it at
     * index 5. With exceptOthers set, that user is first cleared from every other seat, so one
     * user ends up in one seat. The caller's own object is stored, not a clone.
     */
    protected synchronized RCVoiceSeatInfo update(final int seatIndex, final RCVoiceSeatInfo seatInfo, boolean exceptOthers) {
        if (exceptOthers && seatInfo != null) {
            exceptOthers(seatInfo.getUserId(), seatIndex);
        }
        RCVoiceSeatInfo preSeatInfo = null;
        if (seatIndexInRange(seatIndex)) {
            preSeatInfo = mSeatList.remove(seatIndex);
            mSeatList.add(seatIndex, seatInfo);
        } else {
            mSeatList.add(seatInfo);
        }
        return preSeatInfo;
    }

    /**
     * This method is not synchronized itself; its only caller is update, which already holds the
     * lock. It edits stored entries in place, making them empty with no user, and does nothing for
     * an empty id or an out-of-range index.
     */
    private void exceptOthers(final String userId, final int seatIndex) {
        if (!TextUtils.isEmpty(userId) && seatIndexInRange(seatIndex)) {
            int size = getCount();
            for (int i = 0; i < size; i++) {
                RCVoiceSeatInfo info = mSeatList.get(i);
                if (userId.equals(info.getUserId()) && i != seatIndex) {
                    info.setUserId(null);
                    info.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);
                    VMLog.d(TAG, seatIndex + " exceptOthers:" + i);
                }
            }
        }
    }

    /**
     * Returns a clone of the first seat whose user id matches, or null for an empty id or no
     * match.
     */
    protected synchronized RCVoiceSeatInfo getByUserId(final String userId) {
        RCVoiceSeatInfo result = null;
        if (!TextUtils.isEmpty(userId)) {
            for (RCVoiceSeatInfo info : mSeatList) {
                if (userId.equals(info.getUserId())) {
                    result = info.clone();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the index of the first matching seat, or -1 for an empty id or no match.
     */
    protected synchronized int getSeatIndexByUserId(final String userId) {
        int result = -1;
        if (!TextUtils.isEmpty(userId)) {
            for (int i = 0, size = mSeatList.size(); i < size; i++) {
                RCVoiceSeatInfo info = mSeatList.get(i);
                if (userId.equals(info.getUserId())) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns every matching index in ascending order, or an empty list when there is none.
     */
    protected synchronized List<Integer> getSeatIndexListByUserId(final String userId) {
        List<Integer> result = new ArrayList<>();
        if (!TextUtils.isEmpty(userId)) {
            for (int i = 0, size = mSeatList.size(); i < size; i++) {
                RCVoiceSeatInfo info = mSeatList.get(i);
                if (userId.equals(info.getUserId())) {
                    result.add(i);
                }
            }
        }
        return result;
    }

    /**
     * Calling getByUserId here is allowed because the lock on the same monitor is reentrant.
     */
    protected synchronized boolean isInSeat(final String userId) {
        boolean result = false;
        if (getByUserId(userId) != null) {
            result = true;
        }
        return result;
    }

    /**
     * Returns a new list of clones in seat order; the capacity of 16 only sizes the list at the
     * start, and it grows as needed.
     */
    protected synchronized List<RCVoiceSeatInfo> getSeatList() {
        List<RCVoiceSeatInfo> res = new ArrayList<>(16);
        for (int i = 0, size = mSeatList.size(); i < size; i++) {
            res.add(mSeatList.get(i).clone());
        }
        return res;
    }

}
