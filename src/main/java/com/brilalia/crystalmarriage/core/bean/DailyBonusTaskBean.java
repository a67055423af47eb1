/*
 * Holds a bonus task payload that Gson maps from JSON: weekly income, task level, a tip text,
 * today's figures and a list of past periods. @SerializedName ties each snake_case key to a
 * camelCase field, and Lombok @Data generates the accessors, equals, hashCode and toString.
 * Numbers use Integer wrappers, so a missing key leaves its field null instead of 0.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DailyBonusTaskBean {
    @SerializedName("week_income")
    private Integer weekIncome;
    @SerializedName("task_level")
    private Integer taskLevel;
    @SerializedName("tips")
    private String tips;
    @SerializedName("today")
    private TodayDTO today;
    @SerializedName("history")
    private List<HistoryDTO> history;

    @Data
    public static class TodayDTO {
        @SerializedName("income")
        private Integer income;
        @SerializedName("guest_len")
        private Integer guestLen;
        @SerializedName("total_streams")
        private Integer totalStreams;
        @SerializedName("total_len")
        private Integer totalLen;
    }

    @Data
    public static class HistoryDTO {
        @SerializedName("income")
        private Integer income;
        @SerializedName("guest_len")
        private Integer guestLen;
        @SerializedName("total_streams")
        private Integer totalStreams;
        @SerializedName("total_len")
        private Integer totalLen;
        @SerializedName("begin_date")
        private Integer beginDate;
        @SerializedName("bonus_amount")
        private Integer bonusAmount;
    }
}
