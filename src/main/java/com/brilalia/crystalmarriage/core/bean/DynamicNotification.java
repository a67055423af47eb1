/*
 * Holds an item id alongside its list index. Both ints read 0 until set.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 动态变化的通知：动态 id 与列表位置
 */
@Data
public class DynamicNotification {
    private int id;
    private int pos;
}
