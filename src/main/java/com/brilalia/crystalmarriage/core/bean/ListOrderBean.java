/*
 * Gson fills these fields from JSON keys named in @SerializedName, and Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ListOrderBean {
    /**
     * Fields are boxed Integer, so a key absent from the JSON leaves null rather than zero.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("order_sn")
    private String orderSn;

    @SerializedName("goods_id")
    private Integer goodsId;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("goods_image")
    private String goodsImage;

    @SerializedName("order_amount")
    private Integer orderAmount;

    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("status")
    private Integer status;

}
