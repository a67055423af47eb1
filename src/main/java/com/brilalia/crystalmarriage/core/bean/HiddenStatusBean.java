/*
 * Single boxed integer flag read from is_hidden. It is null when the key is absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 主页隐藏状态
 */
@Data
public class HiddenStatusBean {

    @SerializedName("is_hidden")
    private Integer isHidden;
}
