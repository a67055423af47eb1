/*
 * Holds one parsed JSON payload of live-room data. Gson fills each field from the snake_case key
 * in its @SerializedName, and Lombok's @Data generates getters, setters, equals, hashCode and
 * toString. Every number is a boxed Integer, so a key missing from the payload leaves its field
 * null rather than zero, and callers must check before unboxing. Member and member-rank entries
 * reuse BeginBean's nested types, while viewer and rank entries use the two nested types declared
 * here.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class LiveDataBean {

    @SerializedName("member_list")
    private List<BeginBean.MemberListDTO> memberList;
    @SerializedName("member_rank_list")
    private List<BeginBean.MemberRankListDTO> memberRankList;
    /**
     * A JSON number outside int range, or with a fraction, makes Gson fail the whole parse instead
     * of truncating.
     */
    @SerializedName("stream_count")
    private Integer streamCount;
    @SerializedName("pk_amount")
    private Integer pkAmount;
    @SerializedName("pk_end_time")
    private Integer pkEndTime;
    @SerializedName("honey_count")
    private Integer honeyCount;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("like")
    private Integer like;

    @SerializedName("pk_status")
    private Integer pkStatus;
    @SerializedName("pk_room_id")
    private Integer pkRoomId;
    @SerializedName("pk_user_id")
    private Integer pkUserId;
    @SerializedName("pk_left_time")
    private Integer pkLeftTime;
    @SerializedName("pk_user_amount")
    private Integer pkUserAmount;

    @SerializedName("join_status")
    private Integer joinStatus;
    @SerializedName("join_room_id")
    private Integer joinRoomId;
    @SerializedName("join_user_id")
    private Integer joinUserId;

    @SerializedName("stream_honeys")
    private Integer streamHoneys;
    @SerializedName("eff_streams")
    private Integer effStreams;

    /**
     * Entries keep the order of the JSON array; an absent key leaves the list null, not empty.
     */
    @SerializedName("viewer_list")
    private List<ViewerListDTO> viewerList;

    @SerializedName("rank_list")
    private List<RankListDTO> rankList;

    @SerializedName("red_package")
    private Integer redPackage;
    @SerializedName("viewer_count")
    private Integer viewerCount;

    @Data
    public static class ViewerListDTO {
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("is_vip")
        private Integer isVip;
        @SerializedName("amount")
        private Integer amount;
    }

    /**
     * Same fields as ViewerListDTO but a distinct type, so one cannot be passed where the other is
     * expected.
     */
    @Data
    public static class RankListDTO {
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("is_vip")
        private Integer isVip;
        @SerializedName("amount")
        private Integer amount;
    }
}
