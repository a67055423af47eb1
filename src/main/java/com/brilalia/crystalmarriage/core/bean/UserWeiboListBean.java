/*
 * Describes one post in a list as Gson builds it from JSON: author details, text, photos or a
 * video with its cover, and like and comment values. Each photo becomes a nested PhotosDTO holding
 * its src and thumb strings, and Lombok @Data supplies accessors, equals, hashCode and toString
 * for both classes.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class UserWeiboListBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    @SerializedName("content")
    private String content;
    /**
     * Stays null if the key is absent; Gson builds one PhotosDTO per array element.
     */
    @SerializedName("photos")
    private List<PhotosDTO> photos;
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
    private String createTime;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("is_like")
    private Integer isLike;

    @Data
    public static class PhotosDTO {

        @SerializedName("src")
        private String src;
        @SerializedName("thumb")
        private String thumb;
    }
}
