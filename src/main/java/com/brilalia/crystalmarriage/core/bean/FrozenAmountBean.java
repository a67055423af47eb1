/*
 * Holds a Double balance and an Integer seconds count read by Gson from snake_case keys, with
 * Lombok supplying accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FrozenAmountBean {

    @SerializedName("frozen_balance")           private Double frozenBalance;
    @SerializedName("total_seconds")            private Integer totalSeconds;
}
