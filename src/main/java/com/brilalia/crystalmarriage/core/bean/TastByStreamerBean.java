/*
 * Holds two lists read from JSON: seconds records and warning counts, each element a Lombok @Data
 * DTO with a no-args constructor.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class TastByStreamerBean {

    /**
     * Either list is null, not empty, when its key is missing from the JSON.
     */
    @SerializedName("listSeconds")
    private List<ListSecondsDTO> listSeconds;
    @SerializedName("listWarnings")
    private List<ListWarningsDTO> listWarnings;

    @NoArgsConstructor
    @Data
    public static class ListSecondsDTO {
        /**
         * This arrives as a String while the sibling numbers are Integers, so it needs parsing
         * before numeric use.
         */
        @SerializedName("seconds")
        private String seconds;
        @SerializedName("rooms")
        private Integer rooms;
        @SerializedName("createDate")
        private Integer createDate;
        @SerializedName("createTime")
        private Integer createTime;
        @SerializedName("count")
        private Integer count;
    }

    @NoArgsConstructor
    @Data
    public static class ListWarningsDTO {
        @SerializedName("count")
        private Integer count;
        @SerializedName("createDate")
        private Integer createDate;
    }
}
