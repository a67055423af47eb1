/*
 * A LitePal-backed record for one user's profile, holding identity, display, balance, membership
 * and status values, each with a plain getter and setter and no logic between them. Because the
 * class extends LitePalSupport, LitePal can store and load instances from its local database
 * table, and the field names set the column names. Every numeric field is a boxed Integer, so a
 * value that was never set reads back as null rather than 0, and callers must check for null
 * before unboxing.
 */
package com.brilalia.crystalmarriage.core.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The accessor names copy the snake_case field names, such as getUser_id for user_id. Renaming a
 * field therefore changes both its database column and the matching accessor, and code that reads
 * or writes that column must change with it.
 */
public class UserProfileBean extends LitePalSupport {

    /**
     * Like every field here, this one has no default and no validation, so whatever a caller
     * passes to the setter is stored unchanged, null included.
     */
    private Integer user_id;
    private String nickname;
    private String avatar;
    private Integer gender;
    private Integer age;
    private Integer city_code;
    private Integer bal_coin;
    private Integer bal_diamond;
    private Integer inviter_id;
    private Integer level;
    private Integer vip_type;
    private Integer vip_expire_time;
    private String rongcloud_token;
    /**
     * Each of these has_ and is_ values is an Integer and not a Boolean, so the class does not
     * limit it to two states. Any integer or null can be set, and callers decide how to interpret
     * it.
     */
    private Integer has_avatar;
    private Integer has_profile;
    private Integer is_vip;
    private Integer is_real;
    private String garland;
    private Integer user_status;

    public String getGarland() {
        return garland;
    }

    public void setGarland(String garland) {
        this.garland = garland;
    }

    public Integer getUser_status() {
        return user_status;
    }

    public void setUser_status(Integer user_status) {
        this.user_status = user_status;
    }

    public Integer getHas_avatar() {
        return has_avatar;
    }

    public void setHas_avatar(Integer has_avatar) {
        this.has_avatar = has_avatar;
    }

    public Integer getHas_profile() {
        return has_profile;
    }

    public void setHas_profile(Integer has_profile) {
        this.has_profile = has_profile;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getCity_code() {
        return city_code;
    }

    public void setCity_code(Integer city_code) {
        this.city_code = city_code;
    }

    public Integer getBal_coin() {
        return bal_coin;
    }

    public void setBal_coin(Integer bal_coin) {
        this.bal_coin = bal_coin;
    }


    /**
     * The two balance fields are separate Integer values with no link between them, so updating
     * one never changes the other.
     */
    public Integer getBal_diamond() {
        return bal_diamond;
    }

    public void setBal_diamond(Integer bal_diamond) {
        this.bal_diamond = bal_diamond;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(Integer inviter_id) {
        this.inviter_id = inviter_id;
    }

    public Integer getVip_type() {
        return vip_type;
    }

    public void setVip_type(Integer vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * This is stored as an Integer with no unit or range applied. The class does not compare it
     * with the current time, and that comparison is left to callers.
     */
    public Integer getVip_expire_time() {
        return vip_expire_time;
    }

    public void setVip_expire_time(Integer vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public String getRongcloud_token() {
        return rongcloud_token;
    }

    public void setRongcloud_token(String rongcloud_token) {
        this.rongcloud_token = rongcloud_token;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public Integer getIs_real() {
        return is_real;
    }

    public void setIs_real(Integer is_real) {
        this.is_real = is_real;
    }
}
