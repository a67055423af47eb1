/*
 * Models a Gson-decoded reply made of top-level fields plus two nested lists, whose elements
 * become RuleListDTO and PaymentListDTO objects; Lombok @Data gives each class its accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class UserHoneyIndexBean {

    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("user_avatar")
    private String userAvatar;
    /**
     * Lombok names this getter getIsHoney(), and a missing key leaves it null.
     */
    @SerializedName("is_honey")
    private Boolean isHoney;
    @SerializedName("honey_expier_date")
    private String honeyExpierDate;
    /**
     * Either list is null when its key is absent, so callers should check before iterating.
     */
    @SerializedName("rule_list")
    private List<RuleListDTO> ruleList;
    @SerializedName("payment_list")
    private List<PaymentListDTO> paymentList;

    @Data
    public static class RuleListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("price")
        private Integer price;
        /**
         * This key is camelCase, unlike the others; as a primitive, Lombok generates isSelect()
         * and setSelect(), and the field stays false when the key is absent.
         */
        @SerializedName("isSelect")
        private boolean isSelect;
    }

    @Data
    public static class PaymentListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("payment_code")
        private String paymentCode;
        @SerializedName("payment_name")
        private String paymentName;
    }
}
