/*
 * Wraps a single JSON amount value, which stays null if absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GameFlowerDrawBean {

    @SerializedName("amount")
    private Integer amount;
}
