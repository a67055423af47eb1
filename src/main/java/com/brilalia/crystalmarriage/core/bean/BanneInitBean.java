/*
 * Gson holder for a splash image: src is the image address, and type is kept as a raw string.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 启动页广告图
 */
@Data
public class BanneInitBean {

    @SerializedName("src")
    private String src;
    @SerializedName("type")
    private String type;
}
