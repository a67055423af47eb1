/*
 * json holds the message content as a raw string, and nothing here parses it.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 直播间通知消息：类型、相关用户、内容（json）
 */
@Data
public class ChatNoticeMsgbean {
    private int type;
    private int user_id;
    private String json;
}
