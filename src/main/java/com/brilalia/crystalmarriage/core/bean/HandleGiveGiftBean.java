/*
 * Gson holder for one sent gift. It carries the gift's id, name, image, effect resource, price and
 * type, then the receiver and the giver. The receiver is identified by id and nickname. The giver
 * has only a name and an avatar, plus a boxed VIP flag.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 送出的礼物（接口返回，或直播间送礼消息转来）
 */
@Data
public class HandleGiveGiftBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * 礼物特效文件
     */
    @SerializedName("resource")
    private String resource;
    @SerializedName("price")
    private Integer price;
    @SerializedName("type")
    private Integer type;
    /**
     * 收礼人
     */
    @SerializedName("streamer_id")
    private Integer streamerId;
    @SerializedName("streamer_nickname")
    private String streamerNickname;
    /**
     * 送礼人
     */
    @SerializedName("gift_giver")
    private String giftGiver;
    @SerializedName("gift_giver_head")
    private String giftGiverHead;
    @SerializedName("is_vip")
    private Integer isVip;
}
