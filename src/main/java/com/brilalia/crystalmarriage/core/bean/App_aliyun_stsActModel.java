/*
 * Gson maps the server's snake_case keys onto camelCase fields, and Lombok supplies the accessors.
 * The security token belongs to the temporary key pair, so the three credential fields are only
 * valid together.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 阿里云 OSS 上传的临时凭证（STS）与存放位置
 */
@Data
public class App_aliyun_stsActModel {

    @SerializedName("access_key_id")
    private String accessKeyId;
    @SerializedName("access_key_secret")
    private String accessKeySecret;
    @SerializedName("security_token")
    private String securityToken;
    /**
     * Endpoint and bucket pick the storage location that the credentials apply to.
     */
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("bucket")
    private String bucket;
    /**
     * 上传目录
     */
    @SerializedName("dir")
    private String dir;
    /**
     * 文件访问域名
     */
    @SerializedName("host")
    private String host;
}
