/*
 * Gson maps a ranking result onto this holder: a failure flag, an income figure and a nested list
 * of per-user RankingListDTO entries.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class RankingListBean {

    /**
     * Because this is a wrapper Boolean, Lombok names its accessors getIsFailed and setIsFailed,
     * not isFailed. A missing key leaves it null.
     */
    @SerializedName("is_failed")
    private Boolean isFailed;
    @SerializedName("pk_income")
    private Integer pkIncome;
    @SerializedName("ranking_list")
    private List<RankingListDTO> rankingList;

    @NoArgsConstructor
    @Data
    public static class RankingListDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("income")
        private Integer income;
        @SerializedName("level")
        private Integer level;
    }
}
