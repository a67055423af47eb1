/*
 * Holds a JSON reply parsed by Gson, with a message, an error code and a nested result of two
 * counts.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VoiceMessageBean {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    /**
     * Left null when the reply has no "result" key, so the counts are unreachable then.
     */
    @SerializedName("result")
    private ResultDTO result;

    @Data
    public static class ResultDTO {

        @SerializedName("user_diamonds")
        private Integer userDiamonds;
        @SerializedName("user_coins")
        private Integer userCoins;
    }
}
