/*
 * Gson copies one JSON object's order, goods, consignee, shipping and status keys onto these
 * fields, and Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MallDetailOrderBean {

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

    /**
     * Price, quantity and amount are read as whole numbers, so a JSON value with a fractional part
     * such as 1.5 makes Gson throw instead of filling the field.
     */
    @SerializedName("goods_price")
    private Integer goodsPrice;

    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("order_amount")
    private Integer orderAmount;

    @SerializedName("consignee")
    private String consignee;

    @SerializedName("consignee_phone")
    private String consigneePhone;

    @SerializedName("consignee_addr")
    private String consigneeAddr;

    @SerializedName("status")
    private Integer status;

    @SerializedName("express_name")
    private String expressName;

    @SerializedName("express_no")
    private String expressNo;

    /**
     * Times stay as the raw JSON strings and are not parsed into dates.
     */
    @SerializedName("shipping_time")
    private String shippingTime;

    @SerializedName("finish_time")
    private String finishTime;

    @SerializedName("create_time")
    private String createTime;

}
