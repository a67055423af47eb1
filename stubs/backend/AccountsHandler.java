// Part of the stand-in for the app's own backend server (see BackendServer): accounts — SMS codes,
// login by SMS code, by password (the body AES-encrypted as utils/EncryptUtil does it) and by the
// one-key carrier token, the one-key SDK secret, and the login password change.
// A login answers LoginUserBean: is_safe 1 (known device; 0 when an operator has marked the user's
// device unfamiliar, User.unfamiliarDevice), basic_info (UserProfileBean, with the IM token the IM
// stand-in accepts), access_token, valid_seconds. Logging out sends no request.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer.Call;
import backend.BackendServer.Refusal;
import backend.BackendState.User;

class AccountsHandler implements BackendServer.Area {

    /** 与 App 加密登录/改密请求体用的密钥相同（PasswordLoginPresenter、ChangePasswordPresenter） */
    static final String AES_KEY = "YOUR_AES_KEY";

    @Override
    public void register(BackendServer server) {
        server.route("app/Login/smsCode", this::smsCode);
        server.route("app/Login/loginBySms", this::loginBySms);
        server.route("app/Login/loginByPassword", this::loginByPassword);
        server.route("app/Login/aliMobileVerificationSecret", this::oneKeySecret);
        server.route("app/Login/loginByMobile", this::loginByMobile);
        server.route("app/User/changeLoginPassword", this::changeLoginPassword);
    }

    private JsonElement smsCode(Call call) {
        String mobile = mobile(call.param("mobile"));
        // No text message reaches the phone here. BackendState.sendSmsCode only stores the code
        // and prints it, whereas a real SMS service would deliver it to the mobile.
        call.state.sendSmsCode(mobile);
        call.message("验证码已发送");
        return null;
    }

    /** 验证码登录；手机号没注册过时注册一个新用户 */
    private JsonElement loginBySms(Call call) {
        String mobile = mobile(call.param("mobile"));
        checkSmsCode(call, mobile, call.param("code"));
        User user = call.state.userByMobile(mobile);
        if (user == null) {
            user = call.state.createUser(mobile, null);
        }
        call.message("登录成功");
        return loginResult(call.state, user);
    }

    private JsonElement loginByPassword(Call call) {
        JsonObject body = decrypt(call.require("peace", "参数错误"));
        String mobile = string(body, "mobile");
        String password = string(body, "password");
        User user = call.state.userByMobile(mobile);
        if (user == null || !call.state.passwordMatches(user, password)) {
            throw new Refusal(BackendServer.CODE_FAILED, "手机号或密码错误");
        }
        call.message("登录成功");
        return loginResult(call.state, user);
    }

    private JsonElement oneKeySecret(Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("secret", call.state.oneKeySecret());
        return result;
    }

    /** 一键登录：运营商的取号服务不可用（SDK 替身从不给出 token），任何 token 都换不到手机号 */
    private JsonElement loginByMobile(Call call) {
        throw new Refusal(BackendServer.CODE_FAILED, "一键登录不可用，请使用其他登录方式");
    }

    /** 改登录密码：加密体 {phone, code, password}，凭发到该手机的验证码 */
    private JsonElement changeLoginPassword(Call call) {
        User me = call.user();
        JsonObject body = decrypt(call.require("peace", "参数错误"));
        String phone = mobile(string(body, "phone"));
        if (!phone.equals(me.mobile)) {
            throw new Refusal(BackendServer.CODE_FAILED, "手机号与当前账号不符");
        }
        checkSmsCode(call, phone, string(body, "code"));
        String password = string(body, "password");
        if (password.isEmpty()) {
            throw new Refusal(BackendServer.CODE_FAILED, "请填写新密码");
        }
        call.state.setPassword(me, password);
        call.message("密码修改成功");
        return null;
    }

    static JsonObject loginResult(BackendState state, User user) {
        String accessToken = state.login(user);
        JsonObject result = new JsonObject();
        result.addProperty("is_safe", user.unfamiliarDevice ? 0 : 1);
        result.add("basic_info", UsersHandler.basicInfo(state, user, true));
        result.addProperty("access_token", accessToken);
        result.addProperty("valid_seconds", BackendState.ACCESS_TOKEN_VALID_SECONDS);
        return result;
    }

    private static void checkSmsCode(Call call, String mobile, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw new Refusal(BackendServer.CODE_FAILED, "请填写验证码");
        }
        if (!call.state.hasPendingSmsCode(mobile)) {
            throw new Refusal(BackendServer.CODE_FAILED, "请先获取验证码");
        }
        if (!call.state.consumeSmsCode(mobile, code.trim())) {
            throw new Refusal(BackendServer.CODE_FAILED, "验证码错误");
        }
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) {
            throw new Refusal(BackendServer.CODE_FAILED, "请输入正确的手机号");
        }
        return mobile.trim();
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** AES/ECB/PKCS5Padding，密钥 UTF-8 字节补 0 或截到 16 字节，密文为 Base64 —— 与 EncryptUtil 相同 */
    static JsonObject decrypt(String base64) {
        try {
            byte[] key = Arrays.copyOf(AES_KEY.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(base64.trim()));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new Refusal(BackendServer.CODE_FAILED, "参数错误");
        }
    }
}
