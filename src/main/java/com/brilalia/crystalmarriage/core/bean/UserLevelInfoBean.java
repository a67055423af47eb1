/*
 * Carries a user's level, score and total score as Gson parses them from snake_case keys, with
 * Lombok supplying the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 用户level信息
 */
@Data
public class UserLevelInfoBean {

    @SerializedName("level")
    private Integer level;
    @SerializedName("score")
    private Integer score;
    @SerializedName("total_score")
    private Integer totalScore;

    @Override
    public String toString() {
        return "UserLevelInfoBean(level=" + this.getLevel() + ", score=" + this.getScore() + ", totalScore=" + this.getTotalScore() + ")";
    }
}
