/*
 * Local holder with snake_case fields. price is an int, while send_gift and resource are kept as
 * strings.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 贴纸礼物
 */
@Data
public class StickerGiftBean {
    private int id;
    private String sticker_name;
    private String sticker_key;
    private String resource;
    private String send_gift;
    private int price;
}
