/*
 * Single boxed amount read from the key amount. It is null if the response omits it.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 完成每日任务获得的金币
 */
@Data
public class HandleDailyTaskBean {

    @SerializedName("amount")
    private Integer amount;
}
