/*
 * Models a cash account response in two nested parts: account_list, which holds the Alipay binding
 * under alipay, and base_info, which holds the real name and ID card number. Gson builds the whole
 * tree from nested JSON objects. Every class implements Serializable, so the object can be passed
 * whole through Java serialization.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class CashAccountListBean implements Serializable {

    @SerializedName("account_list")
    private AccountListDTO accountList;
    @SerializedName("base_info")
    private BaseInfoDTO baseInfo;

    @NoArgsConstructor
    @Data
    public static class AccountListDTO implements Serializable {
        @SerializedName("alipay")
        private AlipayDTO alipay;

        @NoArgsConstructor
        @Data
        public static class AlipayDTO implements Serializable {
            @SerializedName("is_bind")
            private Boolean isBind;
            @SerializedName("account_no")
            private String accountNo;
        }
    }

    @NoArgsConstructor
    @Data
    public static class BaseInfoDTO implements Serializable {
        @SerializedName("real_name")
        private String realName;
        @SerializedName("id_card_no")
        private String idCardNo;
    }
}
