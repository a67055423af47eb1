/*
 * Gson maps the named JSON keys onto these fields, and Lombok @Data generates their accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ListWinningBean {

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("amount")
    private Integer amount;

}
