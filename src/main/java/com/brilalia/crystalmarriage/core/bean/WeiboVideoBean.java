/*
 * Holds one video post mapped by Gson from the JSON keys in @SerializedName, with Lombok-generated
 * accessors, equals, hashCode and toString, and Serializable for Java serialization.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class WeiboVideoBean implements Serializable {
    /**
     * As Integer wrappers, these numeric fields stay null when their key is absent, so callers
     * must check them before unboxing.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("content")
    private String content;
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
    @SerializedName("create_time")
    private Integer createTime;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("is_like")
    private Integer isLike;
    @SerializedName("height")
    private Integer height;
}
