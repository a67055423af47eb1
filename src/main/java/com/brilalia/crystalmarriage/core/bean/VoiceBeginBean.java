/*
 * Describes a room's state as Gson reads it from JSON: snake_case keys map to camelCase fields
 * through @SerializedName, and the viewer and prop lists reuse BeginBean's nested DTO types.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class VoiceBeginBean {

    /**
     * Numeric fields are Integer, so a key missing from the JSON leaves null rather than zero;
     * unboxing such a field throws.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("type")
    private Integer type;
    @SerializedName("password")
    private String password;
    @SerializedName("honey_count")
    private Integer honeyCount;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("like")
    private Integer like;
    @SerializedName("is_lock")
    private Integer isLock;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("viewer_count")
    private Integer viewerCount;
    @SerializedName("red_package")
    private Integer redPackage;
    @SerializedName("visitors")
    private Integer visitors;
    @SerializedName("cart_status")
    private String cartStatus;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("charge_mode")
    private Integer chargeMode;
    @SerializedName("entrance_fee")
    private Integer entranceFee;
    @SerializedName("entrance_rebate")
    private Integer entranceRebate;
    @SerializedName("user_nickname")
    private String userNickname;
    /**
     * Element type comes from BeginBean, so changes to BeginBean.ViewerListDTO change how this
     * list parses.
     */
    @SerializedName("viewer_list")
    private List<BeginBean.ViewerListDTO> viewerList;
    @SerializedName("prop_categories")
    private List<BeginBean.PropCategoriesDTO> propCategories;
    /**
     * The only camelCase key in this class; the JSON must spell it exactly.
     */
    @SerializedName("garlandSrc")
    private String garlandSrc;
    @SerializedName("user_garland")
    private String userGarland;
    /**
     * A missing key leaves this list null, not empty.
     */
    @SerializedName("admin_list")
    private List<Integer> adminList;

}
