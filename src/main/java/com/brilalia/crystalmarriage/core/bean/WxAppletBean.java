/*
 * Gson response model with a message, an error code and a nested result. The result holds cover
 * image strings and title text lists grouped as male, female and normal. Lombok @Data supplies the
 * accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class WxAppletBean{

    @SerializedName("message")
    private String message;
    /**
     * Boxed Integer, so it stays null when the JSON lacks error_code.
     */
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    @Data
    public static class ResultDTO {
        @SerializedName("coverImages")
        private List<String> coverImages;
        @SerializedName("titleTexts")
        private TitleTextsDTO titleTexts;

        @Data
        public static class TitleTextsDTO {
            @SerializedName("male")
            private List<String> male;
            @SerializedName("female")
            private List<String> female;
            @SerializedName("normal")
            private List<String> normal;
        }
    }
}
