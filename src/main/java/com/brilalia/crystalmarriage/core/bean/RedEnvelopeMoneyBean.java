/*
 * Local option pairing an int amount with a selection flag that defaults to false.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 发红包的金额选项
 */
@Data
public class RedEnvelopeMoneyBean {
    private int money;
    private boolean select;
}
