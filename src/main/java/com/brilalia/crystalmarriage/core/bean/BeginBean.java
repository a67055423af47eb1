/*
 * Holds a JSON payload that Gson decodes into plain objects. Each @SerializedName maps a
 * snake_case key onto a camelCase field, and Lombok's @Data generates the accessors, equals,
 * hashCode and toString. Nested static DTO classes describe the elements of each JSON array, and
 * chat entries reuse a type declared in RoomQueryBean.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Only the implicit no-argument constructor exists, so every field starts null except IsMute,
 * which starts false.
 */
@Data
public class BeginBean {

    /**
     * Integer fields stay null when their key is absent or JSON null, so unboxing one into an int
     * throws NullPointerException unless it is checked first.
     */
    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("status")
    private Integer status;
    @SerializedName("type")
    private Integer type;
    @SerializedName("special_type")
    private Integer specialType;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("is_employee")
    private Integer isEmployee;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("user_garland")
    private String userGarland;
    @SerializedName("pk_status")
    private Integer pkStatus;
    @SerializedName("is_join")
    private Integer isJoin;
    @SerializedName("pk_amount")
    private Integer pkAmount;
    @SerializedName("pk_room_id")
    private Integer pkRoomId;
    @SerializedName("pk_room_type")
    private Integer pkRoomType;
    @SerializedName("pk_user_id")
    private Integer pkUserId;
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
    @SerializedName("red_package")
    private Integer redPackage;
    @SerializedName("entrance_fee")
    private Integer entranceFee;
    @SerializedName("visitors")
    private Integer visitors;
    @SerializedName("member_list")
    private List<MemberListDTO> memberList;
    @SerializedName("garland_list")
    private String garlandList;
    @SerializedName("cart_status")
    private String cartStatus;
    @SerializedName("member_rank_list")
    private List<MemberRankListDTO> memberRankList;
    @SerializedName("viewer_list")
    private List<ViewerListDTO> viewerList;
    /**
     * Inside BeginBean the simple name RankListDTO resolves to the class declared below with
     * is_vip and amount, not to the two-field class nested in MemberRankListDTO.
     */
    @SerializedName("rank_list")
    private List<RankListDTO> rankList;
    @SerializedName("admin_list")
    private List<Integer> adminList;
    /**
     * Because this is a primitive boolean, a missing "IsMute" key leaves it false rather than
     * null, and the key match is case-sensitive.
     */
    @SerializedName("IsMute")
    private boolean IsMute;
    @SerializedName("prop_categories")
    private List<PropCategoriesDTO> propCategories;
    /**
     * The element type comes from RoomQueryBean, so changes to that class change how these entries
     * decode.
     */
    @SerializedName("chat_list")
    private List<RoomQueryBean.ChatListDTO> chatList;


    @NoArgsConstructor
    @Data
    public static class MemberListDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Income is decoded as a String, unlike the Integer amount fields, so numeric use needs
         * parsing.
         */
        @SerializedName("income")
        private String income;
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("is_vip")
        private Integer isVip;
    }

    @NoArgsConstructor
    @Data
    public static class MemberRankListDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("income")
        private String income;
        /**
         * Here RankListDTO names the nested class just below, which has only user_id and avatar,
         * and it shadows BeginBean.RankListDTO.
         */
        @SerializedName("rank_list")
        private List<RankListDTO> rankList;

        @NoArgsConstructor
        @Data
        public static class RankListDTO {

            @SerializedName("user_id")
            private Integer userId;
            @SerializedName("avatar")
            private String avatar;
        }
    }

    @NoArgsConstructor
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
     * Outside BeginBean, write BeginBean.RankListDTO to pick this class over its same-named
     * neighbour.
     */
    @NoArgsConstructor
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

    @NoArgsConstructor
    @Data
    public static class PropCategoriesDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
    }
}
