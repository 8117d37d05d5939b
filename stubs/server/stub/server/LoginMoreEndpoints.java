// Part of the back-end stand-in (see BackendServer): WeChat's OAuth token exchange
// (api.weixin.qq.com/sns/oauth2/access_token, WeChat's own server, a sign-in service that can't be
// had) and the login server's WeChat login (third/weixin). The WeChat accounts, the auth code WeChat
// hands out for each and the app's registration (appid, secret) are in seed/weixin.json; a token is
// good for the account it was issued to, and a WeChat account that no user has yet becomes a user
// without a mobile.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class LoginMoreEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Access tokens issued, with the WeChat account each stands for. */
    private static final Map<String, JsonObject> tokens = new HashMap<>();

    private LoginMoreEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> e) {
        BackendServer.PAGES.add(call -> call.host.equals("api.weixin.qq.com") && call.path.equals("/sns/oauth2/access_token")
                ? new MockResponse().setHeader("Content-Type", "application/json").setBody(accessToken(call).toString()) : null);
        e.put("/v1/user/third/weixin", (call, store) -> {
            JsonObject account;
            synchronized (LoginMoreEndpoints.class) {
                account = tokens.get(call.params.getOrDefault("access_token", ""));
            }
            if (account == null || !account.get("openid").getAsString().equals(call.params.get("openid"))
                    || !account.get("unionid").getAsString().equals(call.params.get("third_id"))) {
                throw new Refusal(LoginEndpoints.REFUSED, "微信授权已失效，请重新登录");
            }
            return LoginEndpoints.login(user(store, account));
        });
    }

    /** WeChat's answer to the code exchange, in WeChat's format (errcode on failure). */
    private static JsonObject accessToken(Call call) {
        JsonObject weixin = BackendServer.store.seed("weixin").getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (!weixin.get("appid").getAsString().equals(call.params.get("appid"))
                || !weixin.get("secret").getAsString().equals(call.params.get("secret"))) {
            answer.addProperty("errcode", 40125);
            answer.addProperty("errmsg", "invalid appsecret");
            return answer;
        }
        for (JsonElement element : weixin.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("code").getAsString().equals(call.params.get("code"))) {
                // A code can be exchanged here any number of times, and each exchange gives a
                // fresh token, whereas WeChat accepts an auth code only once.
                String token = new BigInteger(128, RANDOM).toString(16);
                synchronized (LoginMoreEndpoints.class) {
                    // Tokens stay in this map for the life of the process and are never checked
                    // against the expires_in of 7200, unlike WeChat's, which lapse after that many
                    // seconds. The refresh_token made below is random and kept nowhere.
                    tokens.put(token, account);
                }
                answer.addProperty("access_token", token);
                answer.addProperty("expires_in", 7200);
                answer.addProperty("refresh_token", new BigInteger(128, RANDOM).toString(16));
                answer.add("openid", account.get("openid"));
                answer.add("unionid", account.get("unionid"));
                answer.addProperty("scope", "snsapi_userinfo");
                return answer;
            }
        }
        answer.addProperty("errcode", 40029);
        answer.addProperty("errmsg", "invalid code");
        return answer;
    }

    /** The user the WeChat account belongs to; on its first login a new user without a mobile. */
    private static JsonObject user(Store store, JsonObject account) {
        synchronized (store) {
            com.google.gson.JsonArray users = LoginEndpoints.users(store).getAsJsonArray("users");
            for (JsonElement element : users) {
                if (element.getAsJsonObject().get("privinia_id").getAsString().equals(account.get("user").getAsString())) {
                    return element.getAsJsonObject();
                }
            }
            JsonObject user = new JsonObject();
            user.addProperty("privinia_id", String.valueOf(10001 + users.size()));
            user.add("nickname", account.get("nickname"));
            user.addProperty("avatar", "");
            user.addProperty("mobile", "");
            user.addProperty("account", "");
            user.addProperty("email", "");
            user.addProperty("password", "");
            users.add(user);
            account.add("user", user.get("privinia_id"));
            return user;
        }
    }
}
