/*
 * Holds recruitment assessment data parsed by Gson, with three assess_* values paired with user_*
 * values of the same kinds (length, income, invite) plus is_pass. All fields are boxed Integers,
 * so missing keys read as null.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 用户平台招募信息
 */
@Data
public class UserPlatformRecruitBean {

    @SerializedName("assess_length")
    private Integer assessLength;
    @SerializedName("assess_income")
    private Integer assessIncome;
    @SerializedName("assess_invite")
    private Integer assessInvite;
    @SerializedName("user_length")
    private Integer userLength;
    @SerializedName("user_income")
    private Integer userIncome;
    @SerializedName("user_invite")
    private Integer userInvite;
    /**
     * This is an Integer rather than a Boolean, so a JSON true or false here makes Gson parsing
     * fail.
     */
    @SerializedName("is_pass")
    private Integer isPass;

    @Override
    public String toString() {
        return "UserPlatformRecruitBean(assessLength=" + this.getAssessLength() + ", assessIncome=" + this.getAssessIncome() + ", assessInvite=" + this.getAssessInvite() + ", userLength=" + this.getUserLength() + ", userIncome=" + this.getUserIncome() + ", userInvite=" + this.getUserInvite() + ", isPass=" + this.getIsPass() + ")";
    }
}
