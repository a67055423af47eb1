/*
 * Local gift entry in which giftPrice is a string while the count and sort key are ints. giftData
 * keeps the full source record next to the extracted display fields.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 礼物面板里的一个礼物
 */
@Data
public class GiftModel {
    private int giftId;
    private String giftName;
    private String giftPic;
    private String giftPrice;
    private String resource;
    /**
     * 数量
     */
    private int has_num;
    private int sorttype;
    /**
     * 原礼物数据（json）
     */
    private String giftData;
}
