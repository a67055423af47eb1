/*
 * Carries three strings that Gson fills from snake_case JSON keys, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * description:人脸识别接口数据
 */
@Data
public class FaceVerifyDataBean {

    @SerializedName("cert_name")
    private String certName;
    @SerializedName("cert_no")
    private String certNo;
    @SerializedName("meta_info")
    private String metaInfo;
}
