/*
 * Wraps the single comment_id value read from a JSON reply.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WeiboCommentBean {

    @SerializedName("comment_id")
    private Integer commentId;
}
