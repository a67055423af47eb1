/*
 * Local holder of an int room id and an int type, both 0 until set.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 退出直播间时通知首页：房间 id 与类型
 */
@Data
public class SignOutBean {
    private int roomId;
    private int type;
}
