// Stand-in for Aliyun face verification's ZIMCallback (com.aliyun.aliyunface.api), a sign-in
// service no registry here serves: told how a face check ended.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
