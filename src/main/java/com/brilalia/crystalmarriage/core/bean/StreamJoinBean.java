/*
 * Single boxed integer read from remaining. It is null when the response leaves it out.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 嘉宾上麦：剩余时长（秒）
 */
@Data
public class StreamJoinBean {

    @SerializedName("remaining")
    private Integer remaining;
}
