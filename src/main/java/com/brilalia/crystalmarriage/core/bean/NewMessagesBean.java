/*
 * Holds three target_page values that Gson maps from JSON keys.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NewMessagesBean {
    /**
     * Boxed Integer, so it stays null when the key is absent.
     */
    @SerializedName("target_page_id")
    private Integer targetPageId;
    @SerializedName("target_page_class")
    private String targetPageClass;
    @SerializedName("target_page_url")
    private String targetPageUrl;
}
