/*
 * Holds one card id read from the JSON key card_id.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserCardsGivingBean {
    @SerializedName("card_id")
    private Integer cardId;
}
