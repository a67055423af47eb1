/*
 * Gson fills this holder from JSON, and Lombok @Data generates its accessors and value methods.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ListSecondsBean {
    /**
     * Kept as String, so this class does no numeric parsing.
     */
    @SerializedName("seconds")
    private String seconds;

    @SerializedName("completion_status")
    private String completionStatus;

    /**
     * These keys are camelCase in the JSON, unlike the snake_case keys elsewhere.
     */
    @SerializedName("createDate")
    private Integer createDate;

    @SerializedName("createTime")
    private Integer createTime;

    @SerializedName("count")
    private String count;

}
