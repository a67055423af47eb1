/*
 * Gson fills these goods fields from the JSON keys named on each, Serializable lets a whole bean
 * be written with Java object serialization, and @Data adds the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class MallListGoodsBean implements Serializable{
    @SerializedName("id")
    private Integer id;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("goods_image")
    private String goodsImage;

    @SerializedName("thumb_image")
    private String thumbImage;

    @SerializedName("goods_price")
    private Integer goodsPrice;

    @SerializedName("goods_desc")
    private String goodsDesc;

}
