/*
 * Maps a response envelope of message, error_code and result. The result holds a name, a price
 * range, two string lists and a list of spec entries.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class GoodsDetailBean {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    @NoArgsConstructor
    @Data
    public static class ResultDTO {
        @SerializedName("goods_name")
        private String goodsName;
        /**
         * Prices are kept as String exactly as received, so any arithmetic needs the caller to
         * parse them first.
         */
        @SerializedName("min_price")
        private String minPrice;
        @SerializedName("max_price")
        private String maxPrice;
        @SerializedName("goods_photos")
        private List<String> goodsPhotos;
        @SerializedName("goods_detail")
        private List<String> goodsDetail;
        @SerializedName("spec_list")
        private List<SpecListDTO> specList;

        @NoArgsConstructor
        @Data
        public static class SpecListDTO {
            @SerializedName("id")
            private Integer id;
            @SerializedName("spec_name")
            private String specName;
            @SerializedName("spec_price")
            private String specPrice;
            @SerializedName("spec_image")
            private String specImage;
            /**
             * Lombok names this boolean's accessors isSelected() and setSelected(). A missing
             * is_selected key leaves it false.
             */
            @SerializedName("is_selected")
            private boolean isSelected;
        }
    }
}
