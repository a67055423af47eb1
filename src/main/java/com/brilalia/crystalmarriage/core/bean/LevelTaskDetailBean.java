/*
 * Decodes a level task payload: current income and level plus a history list, where each nested
 * HistoryDTO is its own Gson-mapped element.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class LevelTaskDetailBean {

    @SerializedName("income")
    private Integer income;
    @SerializedName("level")
    private Integer level;
    /**
     * Stays null if the JSON has no history key, so check it before iterating.
     */
    @SerializedName("history")
    private List<HistoryDTO> history;

    @Data
    public static class HistoryDTO {

        @SerializedName("amount")
        private Integer amount;
        @SerializedName("begin_date")
        private Integer beginDate;
        @SerializedName("end_date")
        private Integer endDate;
        @SerializedName("level")
        private Integer level;
    }
}
