/*
 * Pairs a list index with one WeiboListBean.CommentsDTO entry. Lombok provides the accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 动态列表第 pos 条新增/删除的评论
 */
@Data
public class CommentsBean {
    private int pos;
    private WeiboListBean.CommentsDTO commentsDTO;
}
