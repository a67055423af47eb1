/*
 * Holds one JSON payload that Gson maps field by field through the snake_case keys in each
 * SerializedName annotation, with Lombok supplying accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DataSyncBean {
    /**
     * Counts use boxed Integer, so a key absent from the JSON leaves the field null rather than
     * zero, and callers must null-check before unboxing.
     */
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("pk_status")
    private Integer pkStatus;
    @SerializedName("is_join")
    private Integer isJoin;
    /**
     * Kept as a raw String; Gson copies the JSON string value unparsed.
     */
    @SerializedName("user_garland")
    private String userGarland;
    @SerializedName("pk_amount")
    private Integer pkAmount;
    @SerializedName("pk_room_id")
    private Integer pkRoomId;
    @SerializedName("pk_user_id")
    private Integer pkUserId;
    @SerializedName("pk_room_type")
    private Integer pkRoomType;
    @SerializedName("pk_user_amount")
    private Integer pkUserAmount;
    @SerializedName("pk_left_time")
    private Integer pkLeftTime;
    @SerializedName("pk_end_time")
    private Integer pkEndTime;
    @SerializedName("viewer_count")
    private Integer viewerCount;
    @SerializedName("honey_count")
    private Integer honeyCount;
    @SerializedName("like")
    private Integer like;
    @SerializedName("visitors")
    private Integer visitors;
    @SerializedName("red_package")
    private Integer redPackage;
    /**
     * List entries reuse BeginBean's nested types, so both beans deserialize these arrays
     * identically.
     */
    @SerializedName("member_list")
    private List<BeginBean.MemberListDTO> memberList;
    @SerializedName("garland_list")
    private String garlandList;
    @SerializedName("member_rank_list")
    private List<BeginBean.MemberRankListDTO> memberRankList;
    @SerializedName("viewer_list")
    private List<BeginBean.ViewerListDTO> viewerList;
    @SerializedName("rank_list")
    private List<BeginBean.RankListDTO> rankList;
    @SerializedName("admin_list")
    private List<Integer> adminList;
    /**
     * Chat entries reuse RoomQueryBean's nested type rather than a BeginBean one.
     */
    @SerializedName("chat_list")
    private List<RoomQueryBean.ChatListDTO> chatList;
}
