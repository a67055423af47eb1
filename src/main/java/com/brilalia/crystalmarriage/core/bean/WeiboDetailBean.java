/*
 * Holds one post's details as Gson parses them from JSON. Each field is bound to its snake_case
 * key through @SerializedName, and nested types hold the entries of the photo and comment lists.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. A key missing from the JSON
 * leaves its boxed field null rather than zero.
 */
@Data
public class WeiboDetailBean {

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
    @SerializedName("comment_list")
    private List<CommentListDTO> commentList;
    /**
     * Read as a 32-bit Integer, so this holds values only up to 2147483647, while CommentListDTO
     * reads its create_time as Long.
     */
    @SerializedName("create_time")
    private Integer createTime;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("is_like")
    private Integer isLike;
    @SerializedName("is_follow")
    private Integer isFollow;

    @Data
    public static class PhotosDTO {

        @SerializedName("src")
        private String src;
        @SerializedName("thumb")
        private String thumb;
    }

    /**
     * One element of comment_list, carrying the commenter's id, avatar and nickname alongside the
     * comment text.
     */
    @Data
    public static class CommentListDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("content")
        private String content;
        @SerializedName("create_time")
        private Long createTime;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
    }
}
