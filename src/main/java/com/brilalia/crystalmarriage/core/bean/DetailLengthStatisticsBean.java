/*
 * Gson-mapped duration record, whose accessors, equals, hashCode and toString come from Lombok
 * @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 时长统计
 */
@Data
public class DetailLengthStatisticsBean {
    @SerializedName("room_type")
    private Integer roomType;
    @SerializedName("begin_time")
    private Integer beginTime;
    @SerializedName("end_time")
    private Integer endTime;
    /**
     * Kept as its own field, since the class never computes it from the begin and end times.
     */
    @SerializedName("total_seconds")
    private Integer totalSeconds;
}
