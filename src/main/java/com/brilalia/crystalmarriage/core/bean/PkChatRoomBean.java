/*
 * Holds one PK chat room's JSON payload as Gson maps it: each field is bound to its SerializedName
 * key, and the lists nest member entries plus viewer and prop category entries typed by BeginBean.
 * Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class PkChatRoomBean {
    /**
     * Boxed Integer fields stay null when their key is missing, so callers must null-check before
     * unboxing.
     */
    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("income")
    private Integer income;
    @SerializedName("status")
    private Integer status;
    @SerializedName("honey_count")
    private Integer honeyCount;
    @SerializedName("pk_status")
    private Integer pkStatus;
    @SerializedName("pk_income")
    private Integer pkIncome;
    @SerializedName("pk_left_seconds")
    private Integer pkLeftSeconds;
    @SerializedName("red_package")
    private Integer redPackage;
    @SerializedName("total_honeys")
    private Integer totalHoneys;
    @SerializedName("total_viewers")
    private Integer totalViewers;
    @SerializedName("entrance_fee")
    private Integer entranceFee;
    @SerializedName("member_list")
    private List<MemberListDTO> memberList;
    @SerializedName("admin_list")
    private List<Integer> adminList;
    /**
     * Viewer and prop category entries reuse BeginBean's nested types, so a change there alters
     * how these lists parse.
     */
    @SerializedName("viewer_list")
    private List<BeginBean.ViewerListDTO> viewerList;
    /**
     * Unlike the other keys, this JSON name is capitalized and must match exactly; as a primitive
     * it reads false when absent.
     */
    @SerializedName("IsMute")
    private boolean IsMute;
    @SerializedName("cart_status")
    private String cartStatus;
    @SerializedName("prop_categories")
    private List<BeginBean.PropCategoriesDTO> propCategories;
    @SerializedName("history")
    private List<RankingListBean> history;
    @NoArgsConstructor
    @Data
    public static class MemberListDTO {
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("income")
        private Integer income;
        @SerializedName("gender")
        private Integer gender;
    }
}
