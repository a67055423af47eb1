// Stand-in for Aliyun face verification's ZIMResponse (com.aliyun.aliyunface.api), a sign-in
// service no registry here serves: the outcome of a face check.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}
