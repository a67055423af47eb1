/*
 * Holds the parsed JSON for a membership page: the user's current membership, two groups of rule
 * options and the payment methods. Gson fills each field from the key named in @SerializedName,
 * and Lombok generates accessors, equals, hashCode and toString. Every class here implements
 * Serializable.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class VipIndexBean implements Serializable {

    @SerializedName("user_vip_info")
    private UserVipInfoDTO userVipInfo;
    @SerializedName("vip_rule_list")
    private VipRuleListDTO vipRuleList;
    @SerializedName("svip_rule_list")
    private SvipRuleListDTO svipRuleList;
    @SerializedName("payment_list")
    private List<PaymentListDTO> paymentList;

    @NoArgsConstructor
    @Data
    public static class UserVipInfoDTO implements Serializable{
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("vip_type")
        private Integer vipType;
        /**
         * Kept as the raw JSON string; nothing here parses it into a date.
         */
        @SerializedName("vip_expire_time")
        private String vipExpireTime;
    }

    @NoArgsConstructor
    @Data
    public static class VipRuleListDTO implements Serializable{
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("rule_list")
        private List<RuleListDTO> ruleList;

        @NoArgsConstructor
        @Data
        public static class RuleListDTO implements Serializable{
            @SerializedName("id")
            private Integer id;
            @SerializedName("type")
            private Integer type;
            @SerializedName("title")
            private String title;
            @SerializedName("days")
            private Integer days;
            @SerializedName("price")
            private Integer price;
            /**
             * Unlike the other keys this one is camelCase; as a primitive it stays false when the
             * key is absent, and Lombok names its accessors isSelect() and setSelect().
             */
            @SerializedName("isSelect")
            private boolean isSelect;
        }
    }

    @NoArgsConstructor
    @Data
    public static class SvipRuleListDTO implements Serializable{
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("rule_list")
        private List<RuleListDTO> ruleList;

        @NoArgsConstructor
        @Data
        public static class RuleListDTO implements Serializable{
            @SerializedName("id")
            private Integer id;
            @SerializedName("type")
            private Integer type;
            @SerializedName("title")
            private String title;
            @SerializedName("days")
            private Integer days;
            @SerializedName("price")
            private Integer price;
            /**
             * Same mapping as the VIP rule's isSelect, staying false when the key is absent.
             */
            @SerializedName("isSelect")
            private boolean isSelect;
        }
    }

    @NoArgsConstructor
    @Data
    public static class PaymentListDTO implements Serializable{
        @SerializedName("id")
        private Integer id;
        @SerializedName("payment_code")
        private String paymentCode;
        @SerializedName("payment_name")
        private String paymentName;
    }
}
