/*
 * Holds a single total count read from the JSON key total.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TotalNumberBean {
    @SerializedName("total")
    private Integer total;
}
