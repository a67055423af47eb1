/*
 * Generic request outcome parsed by Gson, where message and error_code sit beside a result object
 * whose type declares no fields.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 服务 请求结果bean
 */
@Data
public class RequestResults {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    /**
     * With no fields declared, Gson skips any keys inside result.
     */
    @NoArgsConstructor
    @Data
    public static class ResultDTO {

    }
}
