/*
 * Gson maps each JSON key named in a SerializedName onto these camelCase fields. Lombok's Data
 * adds accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ChatRoomHotBean {

    @SerializedName("rule_list")
    private List<RuleListDTO> ruleList;
    @SerializedName("payment_list")
    private List<RechargeIndexBean.PaymentListDTO> paymentList;

    @Data
    public static class RuleListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("amount")
        private Integer amount;
        @SerializedName("price")
        private Integer price;
        /**
         * This field is a primitive, so it stays false when the key is absent, and Lombok names
         * its accessors isSelect and setSelect.
         */
        @SerializedName("isSelect")
        private boolean isSelect;

    }


}
