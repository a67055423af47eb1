/*
 * Gson maps a keep-alive JSON response onto this Lombok @Data holder, turning snake_case keys into
 * camelCase fields. Its nested lists reuse element types from PkChatRoomBean, BeginBean and
 * RankingListBean.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class PkkeepAliveBean {
    /**
     * Every numeric field is a boxed Integer, so a key missing from the JSON leaves null rather
     * than zero, and callers must null-check before unboxing.
     */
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
    @SerializedName("visitors")
    private Integer visitors;
    @SerializedName("member_list")
    private List<PkChatRoomBean.MemberListDTO> memberList;

    @SerializedName("viewer_list")
    private List<BeginBean.ViewerListDTO> viewerList;

    @SerializedName("history")
    private List<RankingListBean> history;



}
