/*
 * Gson model holding per-room_type totals of seconds and per-date detail rows, each nesting a list
 * of DetailLengthStatisticsBean entries; static nested classes let Gson build them without an
 * outer instance.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class lengthStatisticsBean {
    @SerializedName("list_total")
    private List<ListTotalDTO> listTotal;
    @SerializedName("list_detail")
    private List<ListDetailDTO> listDetail;

    @Data
    public static class ListTotalDTO {
        @SerializedName("room_type")
        private Integer roomType;
        /**
         * Seconds arrive as a string, so callers must parse before arithmetic.
         */
        @SerializedName("seconds")
        private String seconds;
    }

    @Data
    public static class ListDetailDTO {
        @SerializedName("create_date")
        private String createDate;
        @SerializedName("value")
        private String value;
        @SerializedName("data")
        private List<DetailLengthStatisticsBean> data;
    }
}
