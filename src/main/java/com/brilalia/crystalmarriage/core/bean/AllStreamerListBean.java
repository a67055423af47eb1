/*
 * Gson target whose result wraps a list of entries, each read by key into id, nickname, avatar and
 * income. Each entry also has a check flag. The outer class repeats error_code and message as its
 * own boxed and string fields.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 直播间可接收礼物的麦上嘉宾列表
 */
@Data
public class AllStreamerListBean {

    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ResultDTO result;

    @NoArgsConstructor
    @Data
    public static class ResultDTO {
        @SerializedName("list")
        private List<StreamerListDTO> list;

        @NoArgsConstructor
        @Data
        public static class StreamerListDTO {
            @SerializedName("user_id")
            private Integer userId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            /**
             * Income is held as a string, so no numeric parsing or formatting happens here.
             */
            @SerializedName("income")
            private String income;
            /**
             * 送礼弹窗里是否选中，本地状态
             */
            private boolean check;
        }
    }
}
