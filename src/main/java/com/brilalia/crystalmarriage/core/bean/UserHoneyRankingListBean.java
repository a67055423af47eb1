/*
 * Holds a contribution ranking parsed by Gson, made of a list of per-user entries plus a top-level
 * user_is_honey flag. @SerializedName maps the snake_case JSON keys, and Lombok supplies the
 * accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户贡献排行
 */
@Data
public class UserHoneyRankingListBean {

    /**
     * Entries keep the order of the JSON array, and a missing key leaves this null rather than
     * empty.
     */
    @SerializedName("ranking_list")
    private List<RankingListDTO> rankingList;
    /**
     * Boxed Boolean, so an absent key reads as null, and unboxing it to boolean would throw.
     */
    @SerializedName("user_is_honey")
    private Boolean userIsHoney;

    /**
     * Gson builds each entry with this no-arg constructor, then fills its fields by reflection.
     */
    @NoArgsConstructor
    @Data
    public static class RankingListDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("amount")
        private Integer amount;
        @SerializedName("user_nickname")
        private String userNickname;
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_gender")
        private Integer userGender;
        @SerializedName("user_is_vip")
        private Integer userIsVip;
        @SerializedName("user_is_on")
        private Boolean userIsOn;

        @Override
        public String toString() {
            return "UserHoneyRankingListBean.RankingListDTO(userId=" + this.getUserId() + ", amount=" + this.getAmount() + ", userNickname=" + this.getUserNickname() + ", userAvatar=" + this.getUserAvatar() + ", userGender=" + this.getUserGender() + ", userIsVip=" + this.getUserIsVip() + ", userIsOn=" + this.getUserIsOn() + ")";
        }
    }
}
