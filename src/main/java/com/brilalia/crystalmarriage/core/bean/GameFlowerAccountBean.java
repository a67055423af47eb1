/*
 * Maps eight snake_case JSON keys into boxed fields through Gson, so any key missing from the JSON
 * leaves its field null, and Lombok @Data generates the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GameFlowerAccountBean {

    @SerializedName("flowers")                  private Integer flowers;
    @SerializedName("total_flowers")            private Integer totalFlowers;
    @SerializedName("free_num")                 private Integer freeNum;
    @SerializedName("exch_cash")                private Double exchCash;
    @SerializedName("exch_cash_month")          private Double exchCashMonth;
    @SerializedName("exch_diamonds")            private Integer exchDiamonds;
    /**
     * The two ratios are stored as Doubles next to the totals, and this class only holds them
     * without computing anything from them.
     */
    @SerializedName("ratio_exch_cash")          private Double ratioExchCash;
    @SerializedName("ratio_exch_diamonds")      private Double ratioExchDiamonds;

}
