/*
 * Holds one share option; Lombok @Data generates its accessors.
 */
package com.brilalia.crystalmarriage.core.bean;

import lombok.Data;

/**
 * 小程序分享的封面图或标题选项
 */
@Data
public class WxAppletDataBean {
    private String data;
    /**
     * Being primitive, this starts false, and Lombok names its getter isSelect.
     */
    private boolean select;
}
