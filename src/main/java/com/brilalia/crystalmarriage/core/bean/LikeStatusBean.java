/*
 * Holds the Gson-parsed "status" and "hour" values, with accessors generated by Lombok @Data.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LikeStatusBean {

    @SerializedName("status")
    private String status;
    @SerializedName("hour")
    private Integer hour;

}
