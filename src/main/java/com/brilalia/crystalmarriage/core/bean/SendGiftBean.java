/*
 * Banner entry identified by gift id and user id. theGiftCount accumulates repeated sends, and
 * theSendGiftSize starts at 1 for each new instance.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 礼物横幅（RewardLayout）的一条：同一礼物同一用户连送时合并计数
 */
@Data
public class SendGiftBean implements Cloneable {
    private int theGiftId;
    private int theUserId;
    /**
     * 横幅上累计的数量
     */
    private int theGiftCount;
    /**
     * 这一次送出的数量
     */
    private int theSendGiftSize = 1;
    /**
     * 横幅停留时长
     */
    private long theGiftStay;
    private String userName;
    private String avatar;
    private String giftName;
    private String giftImg;
    private Integer is_vip;

    /**
     * Made public so other code can copy an entry. Because the class implements Cloneable,
     * super.clone does not throw. The copy is shallow, so the strings and the boxed is_vip are
     * shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
