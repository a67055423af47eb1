/*
 * Holds one nested prop object read from JSON, and PropDTO carries that prop's id, name, image and
 * price.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class SurpriseBoxBean {


    /**
     * This is null when the JSON has no prop key.
     */
    @SerializedName("prop")
    private PropDTO prop;

    @NoArgsConstructor
    @Data
    public static class PropDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;
        @SerializedName("price")
        private Integer price;
    }
}
