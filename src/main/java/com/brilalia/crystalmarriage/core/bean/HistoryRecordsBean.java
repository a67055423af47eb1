/*
 * Holds one history record decoded by Gson from snake_case JSON keys, with Lombok @Data generating
 * the accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HistoryRecordsBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("begin_date")
    private Integer beginDate;
    /**
     * The totals are kept as strings, so callers must parse them before doing arithmetic.
     */
    @SerializedName("total_seconds")
    private String totalSeconds;
    @SerializedName("total_streams")
    private String totalStreams;
    @SerializedName("total_incomes")
    private String totalIncomes;
    @SerializedName("guest_seconds")
    private String guestSeconds;
}
