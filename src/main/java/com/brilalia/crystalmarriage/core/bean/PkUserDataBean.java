/*
 * Gson holder for the data attached to an invitation reply. The start time is read from start_time
 * into a field whose accessors are written by hand.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 连线/PK 邀请应答里带的数据
 */
@Data
public class PkUserDataBean {

    @SerializedName("nickname")
    private String nickname;
    /**
     * A primitive boolean, so it reads false when the key is missing.
     */
    @SerializedName("pk_status")
    private boolean pkStatus;
    /**
     * PK 开始时间，由接受方给出，双方用同一时间倒计时
     */
    @SerializedName("start_time")
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String mStartTime;

    /**
     * Lombok accessor generation is switched off for mStartTime, so this getter and the setter
     * below are its only accessors.
     */
    public String getmStartTime() {
        return mStartTime;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }
}
