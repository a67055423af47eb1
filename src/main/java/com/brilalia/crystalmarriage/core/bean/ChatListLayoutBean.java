/*
 * Holds one row of a chat list, ready to bind: sender details, message text, an image URL and a
 * Bitmap. The long constructor fills every field at once, and plain getters and setters read or
 * change them afterwards. It implements MultiItemEntity, so a multi-type adapter from the same
 * library can call getItemType to pick each row's layout. That answer is fieldType, which only the
 * constructor sets. The int constants near the end name the values 0 through 11.
 */
package com.brilalia.crystalmarriage.core.bean;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatListLayoutBean implements MultiItemEntity {
    /**
     * 类型
     */
    private int fieldType;
    /**
     * VIP 类型
     */
    private int vip_type;
    /**
     * 等级
     */
    private int level;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 用户头像
     */
    private String user_avatar;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 标题
     */
    private String title;
    /**
     * 正文
     */
    private String content;
    /**
     * 图片
     */
    private String show_image;
    private int is_honey;
    /**
     * 是否是房管
     */
    private int is_admin;

    private int is_super;
    private int user_status;
    private int gender;
    /**
     * This is separate from fieldType, so changing it through setType leaves getItemType, and with
     * it the row's layout, untouched.
     */
    private int type;
    /**
     * 主播名字
     */
    private String streamer_nickname;
    /**
     * The row keeps the Bitmap reference as given, so the caller and this row share one pixel
     * object.
     */
    private Bitmap mResource;
    private String user_garland;

    public int getIs_super() {
        return is_super;
    }

    public void setIs_super(int is_super) {
        this.is_super = is_super;
    }

    public String getUser_garland() {
        return user_garland;
    }

    public void setUser_garland(String user_garland) {
        this.user_garland = user_garland;
    }

    public Bitmap getmResource() {
        return mResource;
    }

    public void setmResource(Bitmap mResource) {
        this.mResource = mResource;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStreamer_nickname() {

        return streamer_nickname;
    }

    public void setStreamer_nickname(String streamer_nickname) {
        this.streamer_nickname = streamer_nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIs_honey() {
        return is_honey;
    }

    public void setIs_honey(int is_honey) {
        this.is_honey = is_honey;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The values run 0 to 11 in steps of one. A row built with fieldType SPEAK reports item type 2
     * from getItemType, and one built with GUARD reports 11, so a new kind needs a value not yet
     * used here.
     */
    public static final int TIPS = 0;  //欢迎
    public static final int JOIN = 1; //进场
    public static final int SPEAK = 2; //公聊
    public static final int GIFT = 3;  //礼物
    public static final int BULLET = 4;//弹幕
    public static final int SIEVE = 5; //筛选
    public static final int DICE = 6;  //骰子
    public static final int MALE = 7;  //求公
    public static final int VOICE = 8; //语音
    public static final int ANCHOR = 9; //主播发言
    public static final int ASSISTANT = 10; //巡管理发言
    public static final int GUARD = 11; //守护

    /**
     * The parameter order does not follow the field order: user_id comes before fieldType, and
     * vip_type and level come after content. Many neighbouring parameters share a type (several
     * ints, several Strings), so swapping two arguments still compiles and silently fills the
     * wrong fields. Check call sites against this list when changing it.
     */
    public ChatListLayoutBean(String user_id, int fieldType, String user_avatar, String nickname, String title,
                              String content, int vip_type, int level, String show_image,
                              int is_honey, int is_admin,int is_super, int gender, String streamer_nickname, int type,
                              int user_status, Bitmap mResource, String user_garland) {
        this.user_id = user_id;
        this.fieldType = fieldType;
        this.user_avatar = user_avatar;
        this.vip_type = vip_type;
        this.level = level;
        this.nickname = nickname;
        this.title = title;
        this.content = content;
        this.show_image = show_image;
        this.is_honey = is_honey;
        this.is_admin = is_admin;
        this.is_super = is_super;
        this.gender = gender;
        this.streamer_nickname = streamer_nickname;
        this.type = type;
        this.user_status = user_status;
        this.mResource = mResource;
        this.user_garland = user_garland;
    }

    @Override
    public int getItemType() {
        // Returns fieldType exactly as passed in, with no check against the constants above, so
        // any int given at construction comes back unchanged.
        return fieldType;
    }
}
