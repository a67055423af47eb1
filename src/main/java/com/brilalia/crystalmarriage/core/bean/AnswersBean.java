/*
 * With no @SerializedName, JSON keys must match these field names exactly.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 常见问题：问题、答案、是否展开
 */
@Data
public class AnswersBean {
    private String problem;
    private String answer;
    private boolean isSwitch;
}
