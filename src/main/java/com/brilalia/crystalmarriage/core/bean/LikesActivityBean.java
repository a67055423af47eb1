/*
 * Fields carry no @SerializedName, so the JSON keys must match the snake_case names exactly.
 * activity_time holds begin and end string pairs and is null when absent, while the two int limits
 * default to 0.
 */
package com.brilalia.crystalmarriage.core.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 点赞活动：活动时段、达标点赞数、每人最多点击次数
 */
@Data
public class LikesActivityBean {

    private List<ActivityTimeDTO> activity_time;
    private int valid_value;
    private int max_clicks;

    @NoArgsConstructor
    @Data
    public static class ActivityTimeDTO {
        /**
         * HH:mm 或 HH:mm:ss
         */
        private String begin;
        private String end;
    }
}
