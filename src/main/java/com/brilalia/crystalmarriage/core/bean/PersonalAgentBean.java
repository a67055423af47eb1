/*
 * Gson maps the isAgent and total keys into these two boxed fields.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 个人开通代理
 */

@Data
public class PersonalAgentBean {

    /**
     * Lombok names this getter getIsAgent.
     */
    @SerializedName("isAgent")
    private Boolean isAgent;
    @SerializedName("total")
    private Integer total;
}
