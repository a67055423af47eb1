/*
 * Gson builds this from the recharge center response: a list of rule entries, a list of payment
 * entries, and the user's diamond and coin balances. Lombok @Data supplies the accessors, equals,
 * hashCode and toString for the outer and both nested classes.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 充值中心
 */
@Data
public class RechargeIndexBean {

    @SerializedName("rule_list")
    private List<RuleListDTO> ruleList;
    @SerializedName("payment_list")
    private List<PaymentListDTO> paymentList;
    @SerializedName("user_diamonds")
    private Integer userDiamonds;

    @SerializedName("user_coins")
    private Integer userCoins;

    @Data
    public static class RuleListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("diamonds")
        private Integer diamonds;
        @SerializedName("price")
        private Integer price;
        @SerializedName("coins")
        private Integer coins;
        @SerializedName("draw")
        private Integer draw;

        /**
         * A primitive boolean is false when the JSON lacks the key, and Lombok names its accessors
         * isSelect() and setSelect().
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
        /**
         * Like RuleListDTO's flag, this primitive defaults to false, while the boxed fields stay
         * null when their key is absent.
         */
        @SerializedName("isSelect")
        private boolean isSelect;
    }
}
