/*
 * Carries the data for one SVGA animation entry through hand-written accessors and two
 * constructors: one for a url, and one for a pair of avatars and nicknames.
 */
package com.brilalia.crystalmarriage.core.bean;

public class SvgaUrlDataBean {
    private int type;
    private String url;
    /**
     * The setters assign these capitalized fields without this, because each lowercase parameter
     * name does not shadow its field.
     */
    private String Avatar;
    private String Nickname;
    private String TargetAvatar;
    private String TargetNickname;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getTargetAvatar() {
        return TargetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        TargetAvatar = targetAvatar;
    }

    public String getTargetNickname() {
        return TargetNickname;
    }

    public void setTargetNickname(String targetNickname) {
        TargetNickname = targetNickname;
    }

    /**
     * Sets only type and url, so the four avatar and nickname fields stay null until their setters
     * run.
     */
    public SvgaUrlDataBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    /**
     * Sets type and both avatar–nickname pairs, but leaves url null unless setUrl is called.
     */
    public SvgaUrlDataBean(int type, String avatar, String nickname, String targetAvatar, String targetNickname) {
        this.type = type;
        Avatar = avatar;
        Nickname = nickname;
        TargetAvatar = targetAvatar;
        TargetNickname = targetNickname;
    }
}
