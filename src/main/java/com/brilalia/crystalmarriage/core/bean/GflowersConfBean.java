/*
 * Maps a JSON object holding a status code and an activeTime list of strings.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GflowersConfBean {

    @SerializedName("status")
    private Integer status;
    @SerializedName("activeTime")
    private List<String> activeTime;
}
