/*
 * Wraps the single has_applied value that Gson reads from a JSON reply.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserHasAppliedBean {

    @SerializedName("has_applied")
    private Integer hasApplied;
}
