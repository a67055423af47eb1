/*
 * Holds the mute expiry time that Gson reads from the JSON key dumb_expire_time.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Describe: 沉默状态
 */
@Data
public class BeQuietBean {

    @SerializedName("dumb_expire_time")
    private Integer dumbExpireTime;
}
