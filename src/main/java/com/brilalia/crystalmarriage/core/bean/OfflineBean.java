/*
 * Lombok data holder pairing an offline event's name with its url.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 线下活动
 */
@Data
public class OfflineBean {
    private String name;
    private String url;
}
