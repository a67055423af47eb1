/*
 * Holds a flat set of numeric and text settings and, by extending LitePal's LitePalSupport, can
 * save and reload them as rows of a local SQLite table. Every field is private and has a matching
 * public getter and setter that read or write it directly, so the class has no logic, validation
 * or derived values. Numeric fields are boxed Integer rather than int, so each can be null when it
 * was never set. Text fields hold raw strings that nothing here parses. No member depends on
 * another, so the calls can come in any order.
 */
package com.brilalia.crystalmarriage.core.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal builds the table from this class and its fields, so renaming, retyping, adding or
 * removing a field changes the columns that save and query calls work with.
 */
public class EntranceInitBean extends LitePalSupport {

    /**
     * Text values like this one are stored exactly as given; null and an empty string stay
     * distinct and both pass through unchanged.
     */
    private String start_page;
    /**
     * Integer values default to null, not 0, until they are set or loaded, and code that unboxes
     * one to int throws NullPointerException while it is still null.
     */
    private Integer new_year_activity;
    private String pop_up_weibo;
    private String likes_activity;
    private String pop_up_ad;
    /**
     * The fee_ fields, here and below, are whole-number Integers with no unit or range check in
     * this class, so a zero or negative value is stored as readily as a positive one.
     */
    private Integer fee_add_friends;
    private Integer customer_service;
    private String web_share_register;
    private Integer fee_create_group;
    /**
     * Alias values are plain strings with no length or content check.
     */
    private String alias_diamonds;
    private String alias_coin;
    private Integer fee_index_slide;
    private Integer fee_create_room;
    private Integer fee_bullet_msg;
    private Integer fee_lianmai_man;
    private Integer fee_lianmai_woman;
    private Integer fee_chat_msg;
    private Integer fee_chat_video;
    private Integer fee_marriage_msg;
    private Integer baby_mode;
    /**
     * Held as one raw String; no parsing happens here, so any structure inside it is left to
     * whoever reads it.
     */
    private String gflowers_conf;
    /**
     * Status fields and the open_ fields below are Integers rather than Booleans, so the class
     * accepts any int value, not only 0 or 1.
     */
    private Integer grabbit_status;
    private String hide_position;
    private String hide_search;
    private Integer miniprogram_share;
    private Integer charge_mode_status;
    private Integer open_auto_audience;
    private Integer open_chatroom_strict_mode;
    private Integer open_chat_strict_mode;
    private Integer open_service_strict_mode;
    /**
     * Stored as one String and never split here, so whatever separator the value uses is left to
     * its readers.
     */
    private String service_uids;
    private Integer open_guest_streamer_task;

    /**
     * Each accessor pair below reads or writes its field with no check, and a setter accepts null
     * and overwrites any earlier value.
     */
    public Integer getOpen_guest_streamer_task() {
        return open_guest_streamer_task;
    }

    public void setOpen_guest_streamer_task(Integer open_guest_streamer_task) {
        this.open_guest_streamer_task = open_guest_streamer_task;
    }

    public Integer getOpen_service_strict_mode() {
        return open_service_strict_mode;
    }

    public void setOpen_service_strict_mode(Integer open_service_strict_mode) {
        this.open_service_strict_mode = open_service_strict_mode;
    }

    public Integer getOpen_chat_strict_mode() {
        return open_chat_strict_mode;
    }

    public void setOpen_chat_strict_mode(Integer open_chat_strict_mode) {
        this.open_chat_strict_mode = open_chat_strict_mode;
    }

    public Integer getOpen_chatroom_strict_mode() {
        return open_chatroom_strict_mode;
    }

    public void setOpen_chatroom_strict_mode(Integer open_chatroom_strict_mode) {
        this.open_chatroom_strict_mode = open_chatroom_strict_mode;
    }

    public Integer getOpen_auto_audience() {
        return open_auto_audience;
    }

    public void setOpen_auto_audience(Integer open_auto_audience) {
        this.open_auto_audience = open_auto_audience;
    }

    public Integer getCharge_mode_status() {
        return charge_mode_status;
    }

    public void setCharge_mode_status(Integer charge_mode_status) {
        this.charge_mode_status = charge_mode_status;
    }

    public String getService_uids() {
        return service_uids;
    }

    public void setService_uids(String service_uids) {
        this.service_uids = service_uids;
    }

    public String getHide_search() {
        return hide_search;
    }

    public void setHide_search(String hide_search) {
        this.hide_search = hide_search;
    }

    public Integer getMiniprogram_share() {
        return miniprogram_share;
    }

    public void setMiniprogram_share(Integer miniprogram_share) {
        this.miniprogram_share = miniprogram_share;
    }

    public String getHide_position() {
        return hide_position;
    }

    public void setHide_position(String hide_position) {
        this.hide_position = hide_position;
    }

    public Integer getGrabbit_status() {
        return grabbit_status;
    }

    public void setGrabbit_status(Integer grabbit_status) {
        this.grabbit_status = grabbit_status;
    }

    public String getGflowers_conf() {
        return gflowers_conf;
    }

    public void setGflowers_conf(String gflowers_conf) {
        this.gflowers_conf = gflowers_conf;
    }

    public Integer getNew_year_activity() {
        return new_year_activity;
    }

    public void setNew_year_activity(Integer new_year_activity) {
        this.new_year_activity = new_year_activity;
    }

    public String getPop_up_weibo() {
        return pop_up_weibo;
    }

    public void setPop_up_weibo(String pop_up_weibo) {
        this.pop_up_weibo = pop_up_weibo;
    }

    public String getStart_page() {
        return start_page;
    }

    public void setStart_page(String start_page) {
        this.start_page = start_page;
    }

    public Integer getBaby_mode() {
        return baby_mode;
    }

    public void setBaby_mode(Integer baby_mode) {
        this.baby_mode = baby_mode;
    }

    public String getLikes_activity() {
        return likes_activity;
    }

    public void setLikes_activity(String likes_activity) {
        this.likes_activity = likes_activity;
    }

    public String getPop_up_ad() {
        return pop_up_ad;
    }

    public void setPop_up_ad(String pop_up_ad) {
        this.pop_up_ad = pop_up_ad;
    }

    /**
     * Fee getters return the boxed Integer as stored; for example, if the value was never set,
     * getFee_add_friends() returns null and an expression like getFee_add_friends() * 2 throws
     * NullPointerException through auto-unboxing.
     */
    public Integer getFee_add_friends() {
        return fee_add_friends;
    }

    public void setFee_add_friends(Integer fee_add_friends) {
        this.fee_add_friends = fee_add_friends;
    }

    public Integer getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(Integer customer_service) {
        this.customer_service = customer_service;
    }

    public String getWeb_share_register() {
        return web_share_register;
    }

    public void setWeb_share_register(String web_share_register) {
        this.web_share_register = web_share_register;
    }

    public Integer getFee_create_group() {
        return fee_create_group;
    }

    public void setFee_create_group(Integer fee_create_group) {
        this.fee_create_group = fee_create_group;
    }

    public String getAlias_diamonds() {
        return alias_diamonds;
    }

    public void setAlias_diamonds(String alias_diamonds) {
        this.alias_diamonds = alias_diamonds;
    }

    public String getAlias_coin() {
        return alias_coin;
    }

    public void setAlias_coin(String alias_coin) {
        this.alias_coin = alias_coin;
    }

    public Integer getFee_index_slide() {
        return fee_index_slide;
    }

    public void setFee_index_slide(Integer fee_index_slide) {
        this.fee_index_slide = fee_index_slide;
    }

    public Integer getFee_create_room() {
        return fee_create_room;
    }

    public void setFee_create_room(Integer fee_create_room) {
        this.fee_create_room = fee_create_room;
    }

    public Integer getFee_bullet_msg() {
        return fee_bullet_msg;
    }

    public void setFee_bullet_msg(Integer fee_bullet_msg) {
        this.fee_bullet_msg = fee_bullet_msg;
    }

    public Integer getFee_lianmai_man() {
        return fee_lianmai_man;
    }

    public void setFee_lianmai_man(Integer fee_lianmai_man) {
        this.fee_lianmai_man = fee_lianmai_man;
    }

    public Integer getFee_lianmai_woman() {
        return fee_lianmai_woman;
    }

    public void setFee_lianmai_woman(Integer fee_lianmai_woman) {
        this.fee_lianmai_woman = fee_lianmai_woman;
    }

    public Integer getFee_chat_msg() {
        return fee_chat_msg;
    }

    public void setFee_chat_msg(Integer fee_chat_msg) {
        this.fee_chat_msg = fee_chat_msg;
    }

    public Integer getFee_chat_video() {
        return fee_chat_video;
    }

    public void setFee_chat_video(Integer fee_chat_video) {
        this.fee_chat_video = fee_chat_video;
    }

    public Integer getFee_marriage_msg() {
        return fee_marriage_msg;
    }

    public void setFee_marriage_msg(Integer fee_marriage_msg) {
        this.fee_marriage_msg = fee_marriage_msg;
    }
}
