/*
 * Holds a parsed room query response. Gson fills each field from the JSON key in its
 * SerializedName annotation, and Lombok's @Data adds accessors, equals, hashCode and toString.
 * Nested static classes model member entries, chat entries and member ranking entries, and each
 * ranking entry carries its own rank list. Viewer entries reuse BeginBean's ViewerListDTO.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class RoomQueryBean {

    /**
     * Numeric fields use Integer rather than int, so a key that is absent from the JSON leaves the
     * field null.
     */
    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("status")
    private Integer status;
    /**
     * Income is kept as a String, so no numeric conversion happens here.
     */
    @SerializedName("income")
    private String income;
    /**
     * The field keeps its snake_case name, so Lombok generates getGarland_list and
     * setGarland_list. It is read as one String, not a list.
     */
    @SerializedName("garland_list")
    private String garland_list;
    @SerializedName("red_package")
    private Integer redPackage;
    @SerializedName("total_honeys")
    private Integer totalHoneys;
    @SerializedName("total_viewers")
    private Integer totalViewers;
    @SerializedName("is_employee")
    private Integer isEmployee;
    @SerializedName("like")
    private Integer like;
    @SerializedName("visitors")
    private Integer visitors;
    @SerializedName("member_list")
    private List<MemberListDTO> memberList;
    @SerializedName("cart_status")
    private String cartStatus;
    @SerializedName("chat_list")
    private List<ChatListDTO> chatList;
    @SerializedName("member_ranking")
    private List<MemberRankingDTO> memberRanking;
    @SerializedName("viewer_list")
    private List<BeginBean.ViewerListDTO> viewerList;
    /**
     * Unlike the other lists, this one holds plain integers, not nested objects.
     */
    @SerializedName("admin_list")
    private List<Integer> adminList;

    @Data
    public static class MemberListDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("is_vip")
        private Integer isVip;
    }

    @Data
    public static class ChatListDTO {
        /**
         * closedWheat 是否禁麦
         * Speaking 是否在说话
         */

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        /**
         * These fields are primitive booleans, so a missing key leaves them false rather than
         * null.
         */
        @SerializedName("closed_wheat")
        private boolean closedWheat;
        /**
         * This JSON key is capitalized, unlike the snake_case keys elsewhere, and only an exact
         * match fills the field.
         */
        @SerializedName("Speaking")
        private boolean Speaking;
    }

    @Data
    public static class MemberRankingDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("income")
        private String income;
        /**
         * Each ranking entry nests its own list of RankListDTO items, so rankings are two levels
         * deep.
         */
        @SerializedName("rank_list")
        private List<RankListDTO> rankList;

        @Data
        public static class RankListDTO {

            @SerializedName("user_id")
            private Integer userId;
            @SerializedName("avatar")
            private String avatar;
        }
    }
}
