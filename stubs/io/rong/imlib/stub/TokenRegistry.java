// Part of the stand-in for the IM cloud SDK (RongCloud IMLib): the IM server's token check.
//
// THE TOKEN RULE. RongIM.connect / RongIMClient.connect succeed only for a token registered here,
// and the connected user is the user the token was registered for; any other token fails with
// RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT (the code IMManager.connectIM handles).
// The backend stand-in calls TokenRegistry.accept(token, userId) when it issues an IM token at
// login (the token it puts in the login answer), and revoke(token) when that token stops being
// valid (log out, account cancelled).
package io.rong.imlib.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TokenRegistry {
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private TokenRegistry() {
    }

    /** 后端签发 IM token 时调用：登记 token 属于哪个用户 */
    public static void accept(String token, String userId) {
        if (token == null || userId == null) {
            throw new IllegalArgumentException("token and userId are required");
        }
        TOKENS.put(token, userId);
    }

    /** token 作废 */
    public static void revoke(String token) {
        if (token != null) {
            TOKENS.remove(token);
        }
    }

    /** 连接时的校验：登记过的 token 返回其用户 id，否则返回 null */
    public static String userIdOf(String token) {
        return token == null ? null : TOKENS.get(token);
    }
}
