/*
 * A Gson target for a user's totals plus a nested task block, with Lombok @Data generating the
 * accessors. Each @SerializedName maps a snake_case JSON key to a camelCase field, so renaming a
 * Java field does not change the JSON it reads.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class UserStatisticsBean {

    @SerializedName("total_seconds")
    private Integer totalSeconds;
    /**
     * Unlike the Integer totals beside it, this field is a Double, so fractional amounts in the
     * JSON are kept.
     */
    @SerializedName("total_income")
    private Double totalIncome;
    @SerializedName("total_invited")
    private Integer totalInvited;
    @SerializedName("total_warning")
    private Integer totalWarning;
    @SerializedName("is_employee")
    private Integer isEmployee;
    /**
     * If the task_detail key is absent, this field stays null, so callers must check it before
     * reading the task values.
     */
    @SerializedName("task_detail")
    private TaskDetailDTO taskDetail;

    /**
     * The class is static so Gson can build it without an outer instance. Each task pairs a task_
     * value with a task_*_val value, and the dates are kept as raw strings with no parsing.
     */
    @NoArgsConstructor
    @Data
    public static class TaskDetailDTO {
        @SerializedName("task_a")
        private Integer taskA;
        @SerializedName("task_b")
        private Integer taskB;
        @SerializedName("task_c")
        private Integer taskC;
        @SerializedName("task_a_val")
        private Integer taskAVal;
        @SerializedName("task_b_val")
        private Integer taskBVal;
        @SerializedName("task_c_val")
        private Integer taskCVal;
        @SerializedName("task_begindate")
        private String taskBegindate;
        @SerializedName("task_enddate")
        private String taskEnddate;
    }
}
