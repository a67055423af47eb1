/*
 * Gson maps a JSON payload onto this class: a pool block, a player block and an openTime list of
 * strings. Each nested class binds its own keys.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class GameFlowerBean {

    @SerializedName("pool")
    private PoolDTO pool;
    @SerializedName("player")
    private PlayerDTO player;
    @SerializedName("openTime")
    private List<String> openTime;

    @NoArgsConstructor
    @Data

    public static class PoolDTO {
        @SerializedName("flowers")
        private Integer flowers;
        @SerializedName("rewarded")
        private Integer rewarded;
    }

    @NoArgsConstructor
    @Data
    public static class PlayerDTO {
        @SerializedName("flowers")
        private Integer flowers;
        /**
         * Gson matches these fields to underscored keys such as total_flowers. A key missing from
         * the JSON leaves its wrapper field null rather than zero.
         */
        @SerializedName("total_flowers")
        private Integer totalFlowers;
        @SerializedName("free_num")
        private Integer freeNum;
        @SerializedName("exch_diamonds")
        private Integer exchDiamonds;
        @SerializedName("exch_cash")
        private Double exchCash;
    }
}
