/*
 * Local option made of a display name, an int type and a selection flag that is false until set.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 开播页的房间类型选项
 */
@Data
public class BeginDataBean {
    private String name;
    private int type;
    private boolean check;
}
