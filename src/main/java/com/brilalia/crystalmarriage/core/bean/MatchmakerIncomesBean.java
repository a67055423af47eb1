/*
 * An income record that Gson fills from JSON; Lombok @Data generates its accessors, equals and
 * hashCode.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MatchmakerIncomesBean {

    @SerializedName("desc")
    private String desc;
    @SerializedName("type")
    private Integer type;
    @SerializedName("amount")
    private Integer amount;

    /**
     * The JSON key is snake_case but the field is camelCase, and the value is kept as an unparsed
     * String.
     */
    @SerializedName("create_time")
    private String createTime;

}
