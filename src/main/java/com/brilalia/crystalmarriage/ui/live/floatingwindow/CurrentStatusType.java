package com.brilalia.crystalmarriage.ui.live.floatingwindow;

/**
 * 观众在连麦上的状态
 */
public enum CurrentStatusType {
    /**
     * 不在麦上
     */
    STATUS_NOT_ON_SEAT,
    /**
     * 已申请连麦，等待主播同意
     */
    STATUS_WAIT_FOR_SEAT,
    /**
     * 在麦上
     */
    STATUS_ON_SEAT
}
