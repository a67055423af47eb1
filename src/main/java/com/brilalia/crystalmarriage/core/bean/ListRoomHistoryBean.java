/*
 * Gson maps snake_case JSON keys onto these fields, and Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ListRoomHistoryBean {
    @SerializedName("id")
    private Integer id;

    @SerializedName("room_type")
    private Integer roomType;

    /**
     * Times stay plain Integers; nothing here converts them to date types.
     */
    @SerializedName("begin_time")
    private Integer beginTime;

    @SerializedName("end_time")
    private Integer endTime;

    @SerializedName("total_seconds")
    private Integer totalSeconds;

}
