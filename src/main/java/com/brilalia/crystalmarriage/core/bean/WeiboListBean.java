/*
 * Holds one feed post as Gson maps it from JSON, each field bound to the JSON key in its
 * @SerializedName rather than to the Java name. Lombok generates the getters, setters, equals,
 * hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class WeiboListBean implements Serializable {

    /**
     * Every numeric field here is an Integer wrapper, so a key missing from the JSON leaves null
     * rather than 0, and unboxing that getter result into an int throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("type")
    private Integer type;
    @SerializedName("content")
    private String content;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    /**
     * A missing photos key leaves this list null, not empty.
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
    private Integer createTime;
    @SerializedName("comments")
    private List<CommentsDTO> comments;
    @SerializedName("is_like")
    private Integer isLike;

    /**
     * Both nested types are static, so Gson can build them without an outer instance. They are
     * Serializable because one non-serializable element in photos or comments would make
     * serializing the whole post fail.
     */
    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static class PhotosDTO implements Serializable {
        @SerializedName("src")
        private String src;
        @SerializedName("thumb")
        private String thumb;
    }

    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static class CommentsDTO implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("nickname")
        private String nickname;
    }
}
