/*
 * Login result stored as a LitePal model: extending LitePalSupport lets instances be saved to and
 * read from the local database. Fields use snake_case names so Gson can map same-named JSON keys
 * without annotations, and plain getters and setters stand in for Lombok.
 */
package com.brilalia.crystalmarriage.core.bean;

import org.litepal.crud.LitePalSupport;

public class LoginUserBean extends LitePalSupport {

    private Integer is_safe;
    private UserProfileBean basic_info;
    private String access_token;
    /**
     * Boxed, so null when the key is absent.
     */
    private Integer valid_seconds;

    public Integer getIs_safe() {
        return is_safe;
    }

    public void setIs_safe(Integer is_safe) {
        this.is_safe = is_safe;
    }

    public UserProfileBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(UserProfileBean basic_info) {
        this.basic_info = basic_info;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Integer getValid_seconds() {
        return valid_seconds;
    }

    public void setValid_seconds(Integer valid_seconds) {
        this.valid_seconds = valid_seconds;
    }
}
