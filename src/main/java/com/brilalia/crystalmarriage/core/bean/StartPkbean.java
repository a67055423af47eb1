/*
 * Gson mapping of a single JSON seconds value, null when absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StartPkbean {

    @SerializedName("seconds")
    private Integer seconds;

}
