/*
 * Gson maps each sticker entry's key, name, thumb and resource strings, plus a checked flag, onto
 * this Lombok @Data bean.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StickerListBean {
    /**
     * key : regin_01
     * name : 玫瑰
     * thumb : https://
     * resource : https://
     */

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("resource")
    private String resource;
    /**
     * Primitive boolean, so an absent "checked" key leaves false.
     */
    @SerializedName("checked")
    private boolean mChecked;

}
