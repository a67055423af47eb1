/*
 * Holds one user's profile page as parsed from JSON by Gson. Each @SerializedName maps a
 * snake_case JSON key onto a camelCase field, and Lombok's @Data generates getters, setters,
 * equals, hashCode and toString. The nested WeiboDTO carries a post count plus one latest post,
 * and roomInfo reuses RoomListBean, so one parse fills the whole tree.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomePageBean implements Serializable {

    /**
     * Numbers are boxed Integer rather than int, so a key missing from the JSON leaves the field
     * null instead of 0; callers must null-check before unboxing.
     */
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    @SerializedName("slogan")
    private String slogan;
    @SerializedName("photos")
    private List<String> photos;
    @SerializedName("city_code")
    private Integer cityCode;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("height")
    private Integer height;
    @SerializedName("education")
    private Integer education;
    @SerializedName("salary")
    private Integer salary;
    @SerializedName("level")
    private Integer level;
    @SerializedName("job")
    private String job;
    @SerializedName("native_place")
    private String nativePlace;
    @SerializedName("buy_house")
    private Integer buyHouse;
    @SerializedName("buy_car")
    private Integer buyCar;
    /**
     * Flags such as isFollow stay as the raw integers sent, with no conversion to boolean here.
     */
    @SerializedName("is_follow")
    private Integer isFollow;
    @SerializedName("marriage")
    private Integer marriage;
    @SerializedName("weight")
    private Integer weight;
    @SerializedName("pref_age_min")
    private Integer prefAgeMin;
    @SerializedName("pref_age_max")
    private Integer prefAgeMax;
    @SerializedName("pref_height_min")
    private Integer prefHeightMin;
    @SerializedName("pref_height_max")
    private Integer prefHeightMax;
    @SerializedName("pref_education")
    private Integer prefEducation;
    @SerializedName("pref_salary")
    private Integer prefSalary;
    @SerializedName("pref_area")
    private String prefArea;
    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("is_real")
    private Integer isReal;
    @SerializedName("weibo")
    private WeiboDTO weibo;
    @SerializedName("is_self")
    private Integer isSelf;
    @SerializedName("advantage")
    private String advantage;
    @SerializedName("is_hidden")
    private Integer isHidden;

    @SerializedName("online_status")
    private Integer onlineStatus;
    /**
     * The nested object is parsed with RoomListBean's own mappings and stays null when the key is
     * absent.
     */
    @SerializedName("room_info")
    private RoomListBean roomInfo;

    @Data
    public static class WeiboDTO implements Serializable{
        /**
         * total : 0
         * new : {}
         */

        @SerializedName("total")
        private Integer total;
        /**
         * "new" is a Java keyword, so the field is named newX and the annotation restores the JSON
         * key.
         */
        @SerializedName("new")
        private NewDTO newX;

        @Data
        public static class NewDTO implements Serializable{
            @SerializedName("id")
            private Integer id;
            @SerializedName("user_id")
            private Integer userId;
            @SerializedName("type")
            private Integer type;
            @SerializedName("content")
            private String content;
            /**
             * Uses WeiboListBean's photo type, so this post's photos parse the same way as those
             * in the post list.
             */
            @SerializedName("photos")
            private List<WeiboListBean.PhotosDTO> photos;
            @SerializedName("video")
            private String video;
            @SerializedName("video_cover")
            private String videoCover;
            @SerializedName("city")
            private String city;
            @SerializedName("like")
            private Integer like;
            @SerializedName("comment")
            private Integer comment;
            @SerializedName("is_close_comment")
            private Integer isCloseComment;
            @SerializedName("create_time")
            private Integer createTime;
        }
    }
}
