/*
 * Holds two Integer balances with hand-written getters and setters instead of Lombok, and with no
 * @SerializedName, so the fields keep their snake_case names; either value may be null.
 */
package com.brilalia.crystalmarriage.core.bean;

public class AccountInfoBean {
    private Integer bal_coin;
    private Integer bal_diamond;

    public Integer getBal_coin() {
        return bal_coin;
    }

    public void setBal_coin(Integer bal_coin) {
        this.bal_coin = bal_coin;
    }

    public Integer getBal_diamond() {
        return bal_diamond;
    }

    public void setBal_diamond(Integer bal_diamond) {
        this.bal_diamond = bal_diamond;
    }
}
