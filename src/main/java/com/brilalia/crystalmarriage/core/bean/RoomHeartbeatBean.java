/*
 * Holds one room heartbeat message as decoded by Gson. Each @SerializedName maps a snake_case JSON
 * key onto a camelCase field, and Lombok @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 房间心跳消息
 */
@Data
public class RoomHeartbeatBean {
    /**
     * Kept as a String, unlike the Integer counters that follow.
     */
    @SerializedName("income")
    private String income;// 房间直播间总收入
    /**
     * Counters are boxed Integers, so any key absent from the message stays null rather than 0,
     * and unboxing it throws.
     */
    @SerializedName("red_package")
    private Integer redPackage;// 房间直播间总红包
    @SerializedName("total_honeys")
    private Integer totalHoneys;// 蜜蜂币总数
    @SerializedName("total_viewers")
    private Integer totalViewers;// 观众总数
    @SerializedName("like")
    private Integer like;// 点赞数量
    @SerializedName("visitors")
    private Integer visitors;// 访问量
    /**
     * Elements reuse the nested DTO types of RoomQueryBean and BeginBean, so these lists decode
     * into the same classes those beans use.
     */
    @SerializedName("member_list")
    private List<RoomQueryBean.MemberListDTO> memberList;// 当前麦上的人
    @SerializedName("chat_list")
    private List<RoomQueryBean.ChatListDTO> chatList;//最新的消息，是个列表
    @SerializedName("member_ranking")
    private List<RoomQueryBean.MemberRankingDTO> memberRanking;//贡献榜
    @SerializedName("viewer_list")
    private List<BeginBean.ViewerListDTO> viewerList;//用户等待列表
    @SerializedName("garland_list")
    private String garland_list;//用户头像框列表
    @SerializedName("admin_list")
    private List<Integer> adminList;// 管理列表（id）
}
