/*
 * Gson-mapped data read at login: flat flags and values, plus a nested DailyTaskDTO parsed from
 * the daily_task object, with Lombok generating the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户的初始化数据
 */
@Data
public class UserDataInitBean {

    /**
     * The wrapper Boolean and Integer fields stay null when their key is absent, so callers must
     * check for null before unboxing.
     */
    @SerializedName("is_first_login")
    private Boolean isFirstLogin;
    @SerializedName("sign_in_reward")
    private Integer signInReward;
    @SerializedName("is_level_up")
    private Boolean isLevelUp;
    @SerializedName("level")
    private Integer level;
    @SerializedName("account_status")
    private Integer accountStatus;
    /**
     * This is declared as Integer rather than Boolean, so the JSON must carry a number here for
     * Gson to parse it.
     */
    @SerializedName("is_employee")
    private Integer isEmployee;
    @SerializedName("is_sadmin")
    private Boolean isSadmin;
    @SerializedName("car_svga")
    private String carSvga;
    @SerializedName("garland_src")
    private String garlandSrc;
    @SerializedName("daily_task")
    private DailyTaskDTO dailyTask;

    /**
     * Declared static, so it can be created without an enclosing UserDataInitBean.
     */
    @NoArgsConstructor
    @Data
    public static class DailyTaskDTO {
        @SerializedName("streamer")
        private Integer streamer;
        @SerializedName("guest")
        private Integer guest;
        @SerializedName("weibo")
        private Integer weibo;
        @SerializedName("chat")
        private Integer chat;
        @SerializedName("gift")
        private Integer gift;
    }
}
