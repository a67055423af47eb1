/*
 * Maps one withdrawal option from JSON through Gson, with Lombok @Data supplying accessors,
 * equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WithdrawalAmountBean {

    @SerializedName("money")
    private int money;
    @SerializedName("received_amount")
    private String receivedAmount;
    /**
     * For primitive booleans with an "is" prefix, Lombok keeps isSelect() as the getter and
     * generates setSelect() as the setter; a missing key leaves false.
     */
    @SerializedName("is_select")
    private boolean isSelect;
    @SerializedName("is_new_people")
    private boolean isNewPeople;
    @SerializedName("is_use")
    private boolean isUse;
    @SerializedName("hint")
    private String hint;
}
