/*
 * Maps a Gson response envelope of message, error code and a result holding two integer totals,
 * with accessors generated by Lombok @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SimpleStatisticsBean {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    @Data
    public static class ResultDTO {

        /**
         * Boxed Integer fields stay null when Gson finds no matching key.
         */
        @SerializedName("totalWarnings")
        private Integer totalWarnings;
        @SerializedName("totalSeconds")
        private Integer totalSeconds;
    }
}
