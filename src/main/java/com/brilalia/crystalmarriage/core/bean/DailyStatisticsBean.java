/*
 * Holds daily totals of seconds, incomes, streams and guest seconds as nullable Integers; unlike
 * the bonus payload, its JSON keys are already camelCase.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DailyStatisticsBean {

    @SerializedName("totalSeconds")
    private Integer totalSeconds;
    @SerializedName("totalIncomes")
    private Integer totalIncomes;
    @SerializedName("totalStreams")
    private Integer totalStreams;
    @SerializedName("guestSeconds")
    private Integer guestSeconds;
}
