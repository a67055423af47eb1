/*
 * A Gson-mapped user status with a task flag, seconds, a state and a nested block of per-item
 * counts, with Lombok generating the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户状态（是否有任务,任务秒数）
 */
@Data
public class UserStatusbean {

    /**
     * The field is a Boolean, so when has_task is missing from the JSON it reads null, not false.
     */
    @SerializedName("has_task")
    private Boolean hasTask;
    @SerializedName("task_seconds")
    private Integer taskSeconds;
    @SerializedName("task_state")
    private Integer taskState;
    @SerializedName("task_items")
    private TaskItemsDTO taskItems;

    /**
     * The class is static so Gson can create it on its own, and any count that is absent from the
     * JSON stays null.
     */
    @NoArgsConstructor
    @Data
    public static class TaskItemsDTO {
        @SerializedName("live_length")
        private Integer liveLength;
        @SerializedName("invite_count")
        private Integer inviteCount;
        @SerializedName("eff_streamers")
        private Integer effStreamers;
    }
}
