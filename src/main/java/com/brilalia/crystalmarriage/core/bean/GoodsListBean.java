/*
 * Holds a goods-list response parsed by Gson: a message, an error code and a result whose list
 * carries each item's id, name, slogan, price and image.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class GoodsListBean {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    @NoArgsConstructor
    @Data
    public static class ResultDTO {
        /**
         * Gson leaves a field unset when its key is absent, so this list is null rather than empty
         * in that case.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        @NoArgsConstructor
        @Data
        public static class ListDTO {

            @SerializedName("id")
            private Integer id;
            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("goods_slogan")
            private String goodsSlogan;
            /**
             * The price is kept as the string the JSON gives, not parsed into a number.
             */
            @SerializedName("goods_price")
            private String goodsPrice;
            @SerializedName("goods_image")
            private String goodsImage;
        }
    }
}
