/*
 * Local holder pairing an int award id with its voucher string. Lombok supplies the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 红包雨里的一个红包
 */
@Data
public class BoxInfo {
    private int awardId;
    private String voucher;
}
