package com.brilalia.crystalmarriage.dialog;

import com.brilalia.crystalmarriage.core.bean.User;
import com.brilalia.crystalmarriage.utils.ClickCallback;

/**
 * 麦位操作的回调，空麦位弹窗和成员设置弹窗共用
 */
public interface SeatActionClickListener {

    /**
     * 抱下麦
     */
    void clickKickSeat(User user, boolean isKickedSeat, ClickCallback<Boolean> callback);

    /**
     * 邀请上麦；没有选定用户时 user 为 null，position 为 -1 表示不指定麦位
     */
    void clickInviteSeat(User user, int position);

    /**
     * 禁麦或解除禁麦
     */
    void clickMuteSeat(int position, boolean isMute);

    /**
     * 锁麦（关闭麦位）或解锁
     */
    void clickCloseSeat(int position, boolean isClose);

    /**
     * 换到这个麦位
     */
    void switchToSeat(int position);

    /**
     * 取消对用户的上麦邀请
     */
    void cancelInvitation(String userId, ClickCallback<Boolean> callback);

    /**
     * 同意用户的上麦申请
     */
    void acceptRequestSeat(String userId, ClickCallback<Boolean> callback);

    /**
     * 拒绝用户的上麦申请
     */
    void rejectRequestSeat(String userId, ClickCallback<Boolean> callback);

    /**
     * 取消自己的上麦申请
     */
    void cancelRequestSeat(ClickCallback<Boolean> callback);
}
