/*
 * Has no serialization annotations, and its fields are filled in code through the Lombok setters.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 直播间缩成悬浮窗时带给首页的房间信息
 */
@Data
public class ApplyFloatbean {
    private int room_id;
    /**
     * 房间类型
     */
    private int type;
    /**
     * 悬浮窗显示的头像
     */
    private String url;
}
