// Part of the back-end stand-in (see BackendServer): the user centre's endpoints. The user-info
// answer (of the login endpoints) gains the user's counts (seed "user_centre") and whether the user
// has a password; /v1/user/bind/* bind and unbind a WeChat openid to the session's user (one
// account per openid); /v1/user/avatar/update takes the picture, checks it is one, and makes it the
// user's avatar at once (the review passes). Avatars are served on m.portal.example/avatar/: the
// uploaded pictures, and seed/avatar.png for the seed users' ones. WeChat's own sign-in server is
// LoginMoreEndpoints' stand-in.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class UserEndpoints {
    /** The app's codes: the openid belongs to another account (a retry with is_unbind_old=1 moves it). */
    static final int BOUND_ELSEWHERE = 1106010;
    private static final Map<String, byte[]> avatars = new HashMap<>();

    private UserEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> e) {
        BackendServer.Endpoint info = e.get("/v1/user/info/index");
        e.put("/v1/user/info/index", (call, store) -> {
            JsonObject data = (JsonObject) info.answer(call, store);
            JsonObject user = user(store, call, info);
            JsonObject counts = centre(store).getAsJsonObject("counts").getAsJsonObject(user.get("privinia_id").getAsString());
            data.addProperty("favorite_totals", counts == null ? "0" : counts.get("favorite_totals").getAsString());
            data.addProperty("comment_totals", counts == null ? "0" : counts.get("comment_totals").getAsString());
            data.addProperty("is_has_old_pwd", user.get("password").getAsString().isEmpty() ? "0" : "1");
            return data;
        });
        e.put("/v1/user/bind/bind_status", (call, store) -> {
            String id = user(store, call, info).get("privinia_id").getAsString();
            JsonObject third = new JsonObject();
            third.addProperty("weixin", openids(store).has(id) ? "1" : "0");
            JsonObject data = new JsonObject();
            data.add("third_status", third);
            return data;
        });
        e.put("/v1/user/bind/index", (call, store) -> {
            String id = user(store, call, info).get("privinia_id").getAsString();
            String openid = call.params.getOrDefault("openid", "");
            if (!"weixin".equals(call.params.get("platform")) || openid.isEmpty()) {
                throw new Refusal(LoginEndpoints.REFUSED, "授权信息无效");
            }
            synchronized (store) {
                for (Map.Entry<String, JsonElement> bound : openids(store).entrySet()) {
                    if (bound.getValue().getAsString().equals(openid) && !bound.getKey().equals(id)) {
                        if (!"1".equals(call.params.get("is_unbind_old"))) {
                            throw new Refusal(BOUND_ELSEWHERE, "该微信已绑定其他账号，确认后将解除原绑定并绑定到当前账号");
                        }
                        openids(store).remove(bound.getKey());
                        break;
                    }
                }
                openids(store).addProperty(id, openid);
            }
            return new JsonObject();
        });
        e.put("/v1/user/bind/unbind", (call, store) -> {
            String id = user(store, call, info).get("privinia_id").getAsString();
            synchronized (store) {
                if (openids(store).remove(id) == null) {
                    throw new Refusal(LoginEndpoints.REFUSED, "未绑定微信");
                }
            }
            return new JsonObject();
        });
        e.put("/v1/user/avatar/update", (call, store) -> {
            JsonObject user = user(store, call, info);
            byte[] picture = Base64.getMimeDecoder().decode(call.params.getOrDefault("img", ""));
            if (picture.length == 0 || ImageIO.read(new ByteArrayInputStream(picture)) == null) {
                throw new Refusal(LoginEndpoints.REFUSED, "图片格式不正确");
            }
            String url;
            synchronized (avatars) {
                url = "https://m.portal.example/avatar/upload/" + (avatars.size() + 1) + ".jpg";
                avatars.put(url, picture);
            }
            synchronized (store) {
                user.addProperty("avatar", url);
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", url);
            return data;
        });
        BackendServer.PAGES.add(call -> call.host.equals("m.portal.example") && call.path.startsWith("/avatar/") ? avatar(call) : null);
    }

    private static JsonObject centre(Store store) {
        return store.seed("user_centre").getAsJsonObject();
    }

    private static JsonObject openids(Store store) {
        return centre(store).getAsJsonObject("weixin_openid");
    }

    /** The seed entry of the session's user; the user-info endpoint refuses a request without one. */
    private static JsonObject user(Store store, Call call, BackendServer.Endpoint info) throws Exception {
        String id = ((JsonObject) info.answer(call, store)).getAsJsonObject("account").get("privinia_id").getAsString();
        synchronized (store) {
            for (JsonElement element : store.seed("users").getAsJsonObject().getAsJsonArray("users")) {
                if (element.getAsJsonObject().get("privinia_id").getAsString().equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        throw new Refusal(LoginEndpoints.REFUSED, "请先登录");
    }

    private static MockResponse avatar(Call call) {
        byte[] picture;
        synchronized (avatars) {
            picture = avatars.get("https://" + call.host + call.path);
        }
        String type = "image/jpeg";
        if (picture == null) {
            type = "image/png";
            try {
                picture = UserEndpoints.class.getResourceAsStream("/seed/avatar.png").readAllBytes();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(picture));
    }
}
