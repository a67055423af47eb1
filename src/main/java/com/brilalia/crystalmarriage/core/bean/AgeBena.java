/*
 * Lombok's @Data generates the getters, setters, equals and hashCode for the bounds and the flag.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 条件搜索的年龄段（assets/age.json），is 表示选中
 */
@Data
public class AgeBena {
    private int min;
    private int max;
    private boolean is;
}
