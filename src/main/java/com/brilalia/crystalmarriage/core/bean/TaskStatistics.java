/*
 * Holds two task live-time counters read from snake_case JSON keys; each stays null when its key
 * is absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TaskStatistics {
    /** 当前任务累计直播秒 */
    @SerializedName("task_seconds")
    private Integer taskSeconds;
    /** 当前任务剩余直播秒 */
    @SerializedName("room_remaining_time")
    private Integer roomRemainingTime;
}
