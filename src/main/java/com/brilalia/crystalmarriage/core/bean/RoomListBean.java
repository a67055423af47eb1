package com.brilalia.crystalmarriage.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 房间列表项
 */
@Data
public class RoomListBean implements Serializable {
    private Integer sort_id;// 排序id
    private Integer room_id;// 房间ID
    private Integer type;//房间类型 1公开 2密码
    private String user_nickname;//主播昵称
    private Integer user_age;// 用户年龄
    private Integer user_id;// 用户ID
    private String cover_image;//封面地址

    private String password;//口令

    private String city;//城市

    private String name;//房间名
    private Integer viewer_count;//房间人数
    private Integer special_type;//靓号类型 0 没有  1六个11  2六个8  3顺子   4靓号 5尾号123  6映射真心话大冒险
    private Integer is_guest;// 是否免密 1是 2 否
    private Integer charge_mode;// 收费模式

}
