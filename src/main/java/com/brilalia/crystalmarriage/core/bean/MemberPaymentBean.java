/*
 * Holds one chosen membership plan; Lombok @Data generates its getters, setters, equals and
 * hashCode.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 选中的会员套餐
 */
@Data
public class MemberPaymentBean {
    private Integer id;
    /**
     * 1 普通会员，其他 超级会员
     */
    private Integer type;
    private Integer days;
    private Integer price;
}
