/*
 * Holds the two strings that Gson reads from the keys prop_name and resource; Lombok generates the
 * accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MountBean {

    @SerializedName("prop_name")
    private String propName;
    @SerializedName("resource")
    private String resource;

}
