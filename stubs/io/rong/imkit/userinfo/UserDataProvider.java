// Stand-in for the IM kit's user data sources (io.rong.imkit.userinfo.UserDataProvider).
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    /** 按用户 id 给出用户信息；暂时给不出时返回 null，稍后用 refreshUserInfoCache 补上 */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
