/*
 * Carries one banner entry decoded by Gson: an image URL, a title, and a target string paired with
 * an integer target type.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class IndexBannerList {

    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("target_type")
    private Integer targetType;
    @SerializedName("target")
    private String target;
}
