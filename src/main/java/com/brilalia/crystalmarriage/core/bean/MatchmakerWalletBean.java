/*
 * Wallet payload that Gson fills from JSON: a top-level balance plus three nested objects holding
 * today's live stats, yesterday's live stats and bonus totals, each a static Lombok @Data class.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MatchmakerWalletBean {

    @SerializedName("balance")
    private Integer balance;
    @SerializedName("todayLive")
    private TodayLiveDTO todayLive;
    @SerializedName("yesterdayLive")
    private YesterdayLiveDTO yesterdayLive;
    @SerializedName("bonus")
    private BonusDTO bonus;

    /**
     * Gson leaves any Integer field null when its key is missing, so check for null before
     * unboxing.
     */
    @Data
    public static class TodayLiveDTO {

        @SerializedName("totalSeconds")
        private Integer totalSeconds;
        @SerializedName("totalStreams")
        private Integer totalStreams;
        @SerializedName("guestSeconds")
        private Integer guestSeconds;
        @SerializedName("totalIncomes")
        private Integer totalIncomes;
    }

    /**
     * Uses the same four keys as TodayLiveDTO in a different order; Gson matches fields by key
     * name, so the order does not matter.
     */
    @Data
    public static class YesterdayLiveDTO {

        @SerializedName("totalSeconds")
        private Integer totalSeconds;
        @SerializedName("totalStreams")
        private Integer totalStreams;
        @SerializedName("totalIncomes")
        private Integer totalIncomes;
        @SerializedName("guestSeconds")
        private Integer guestSeconds;
    }

    @Data
    public static class BonusDTO {

        @SerializedName("yesterday")
        private Integer yesterday;
        @SerializedName("currentMonth")
        private Integer currentMonth;
        @SerializedName("total")
        private Integer total;
    }
}
