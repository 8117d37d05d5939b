// Part of the back-end stand-in (see BackendServer): the login server's endpoints (api.example and
// login-api.example /v1/user/, the picture captcha on captcha.example). Its users are the seed
// "users"; it sends SMS codes and picture captchas to an outbox (what the phone receives and the
// screen shows; printed to the log as well), asks for a captcha when its rules say so, checks codes
// and passwords, and hands out sessions that later requests carry as their token.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * All state lives in static maps. sessions ties a random token to a privinia_id. Codes and
 * captchas are removed once they are used. codeRequests counts per path and mobile, so the third
 * code request for the same mobile and purpose needs a solved captcha. Users are the seed objects
 * themselves, so registration, a password reset and a bind change them for later requests.
 */
public final class LoginEndpoints {
    /** The app's code for "a captcha is needed first" (or the answer was wrong). */
    static final int CAPTCHA_NEEDED = 110110;
    /** A bind request for an account that already has a mobile. */
    static final int ALREADY_BOUND = 100;
    static final int REFUSED = 1;
    /** Code requests per mobile and purpose before a captcha is asked for. */
    static final int FREE_CODE_REQUESTS = 2;

    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * What was sent to the user ("sms:MOBILE" -> the code, "captcha" -> the last picture's text),
     * kept in the JVM's properties: each Robolectric sandbox loads its own copy of this class,
     * and the server runs in the one that started it.
     */
    private static final String OUTBOX = "stub.server.outbox.";
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, Integer> codeRequests = new HashMap<>();
    private static final Map<String, String> captchas = new HashMap<>();
    private static final Map<String, String> challenges = new HashMap<>();
    private static final Map<String, Integer> wrongPasswords = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, String> pendingBinds = new HashMap<>();

    private LoginEndpoints() {
    }

    /** What the stand-in sent to the user under that key, or null. */
    public static synchronized String outbox(String key) {
        return System.getProperty(OUTBOX + key);
    }

    static void register(Map<String, BackendServer.Endpoint> e) {
        e.put("/v1/user/getcaptcha/switch", (call, store) -> {
            JsonObject data = new JsonObject();
            data.add("type", users(store).get("captcha_type"));
            return data;
        });
        e.put("/v1/user/getcaptcha/geetestv3", (call, store) -> {
            String challenge = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
            synchronized (LoginEndpoints.class) {
                challenges.put(device(call), challenge);
            }
            JsonObject data = new JsonObject();
            data.addProperty("success", "1");
            data.addProperty("challenge", challenge);
            data.addProperty("gt", "stand-in");
            data.addProperty("new_captcha", "1");
            return data;
        });
        e.put("/v1/user/mobile/get_code", (call, store) -> {
            String mobile = mobile(call);
            checkCaptcha(call, mobile);
            sendCode(mobile);
            return new JsonObject();
        });
        e.put("/v1/user/user_login/quick", (call, store) -> {
            String mobile = mobile(call);
            useCode(mobile, call.params.get("mobile_code"));
            JsonObject user = find(store, mobile);
            if (user == null) {
                user = register(store, mobile);
            }
            return login(user);
        });
        e.put("/v1/user/user_login/normal", (call, store) -> {
            String account = call.params.getOrDefault("user_login", "");
            JsonObject user = find(store, account);
            if (user == null) {
                throw new Refusal(REFUSED, "账号不存在");
            }
            String id = user.get("privinia_id").getAsString();
            synchronized (LoginEndpoints.class) {
                if (wrongPasswords.getOrDefault(id, 0) > 0 && !captchaSolved(call)) {
                    throw new Refusal(CAPTCHA_NEEDED, "请输入验证码");
                }
                if (!user.get("password").getAsString().equals(call.params.get("user_pass"))) {
                    // A wrong password counts against the account, so each later login asks for a
                    // captcha until a correct password clears the count.
                    wrongPasswords.merge(id, 1, Integer::sum);
                    throw new Refusal(REFUSED, "账号或密码错误");
                }
                wrongPasswords.remove(id);
            }
            return login(user);
        });
        e.put("/v1/user/info/index", (call, store) -> {
            JsonObject data = new JsonObject();
            data.add("account", account(user(store, call)));
            return data;
        });
        e.put("/v1/user/retrievepass/send_mobile_code", (call, store) -> {
            String mobile = mobile(call);
            if (find(store, mobile) == null) {
                throw new Refusal(REFUSED, "该手机号未注册");
            }
            checkCaptcha(call, mobile);
            sendCode(mobile);
            return new JsonObject();
        });
        e.put("/v1/user/retrievepass/reset", (call, store) -> {
            String mobile = mobile(call);
            String password = call.params.getOrDefault("password", "");
            if (password.length() < 8) {
                throw new Refusal(REFUSED, "密码为8-20位");
            }
            useCode(mobile, call.params.get("mobile_code"));
            JsonObject user = find(store, mobile);
            synchronized (store) {
                user.addProperty("password", password);
            }
            return new JsonObject();
        });
        e.put("/v1/user/bind/send_mobile_code", (call, store) -> {
            JsonObject user = user(store, call);
            if (!user.get("mobile").getAsString().isEmpty()) {
                throw new Refusal(ALREADY_BOUND, "该账号已绑定手机号");
            }
            String mobile = mobile(call);
            if (find(store, mobile) != null) {
                throw new Refusal(REFUSED, "该手机号已被其他账号绑定");
            }
            sendCode(mobile);
            synchronized (LoginEndpoints.class) {
                pendingBinds.put(call.params.get("token"), mobile);
            }
            return new JsonObject();
        });
        e.put("/v1/user/bind/check_mobile", (call, store) -> {
            JsonObject user = user(store, call);
            String mobile;
            synchronized (LoginEndpoints.class) {
                mobile = pendingBinds.get(call.params.get("token"));
            }
            if (mobile == null) {
                throw new Refusal(REFUSED, "请先获取验证码");
            }
            useCode(mobile, call.params.get("mobile_code"));
            synchronized (store) {
                user.addProperty("mobile", mobile);
            }
            return new JsonObject();
        });
        BackendServer.PAGES.add(call -> call.path.equals("/user/getcaptcha/index") ? captchaImage(call) : null);
    }

    static JsonObject users(Store store) {
        return store.seed("users").getAsJsonObject();
    }

    private static String device(Call call) {
        return call.params.getOrDefault("device_id", "");
    }

    /** The request's mobile, which must be an 11-digit number starting with 1. */
    private static String mobile(Call call) {
        String mobile = call.params.getOrDefault("mobile", "").replaceAll("\\s", "");
        if (mobile.isEmpty()) {
            throw new Refusal(REFUSED, "请输入手机号");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal(REFUSED, "手机号格式不正确");
        }
        return mobile;
    }

    /** The user whose mobile, account name or e-mail this is, or null. */
    static JsonObject find(Store store, String name) {
        synchronized (store) {
            for (JsonElement element : users(store).getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                for (String field : new String[]{"mobile", "account", "email"}) {
                    String value = user.get(field).getAsString();
                    if (!value.isEmpty() && value.equalsIgnoreCase(name)) {
                        return user;
                    }
                }
            }
        }
        return null;
    }

    /** A mobile that logs in for the first time becomes a user. */
    private static JsonObject register(Store store, String mobile) {
        synchronized (store) {
            JsonArray list = users(store).getAsJsonArray("users");
            JsonObject user = new JsonObject();
            user.addProperty("privinia_id", String.valueOf(10001 + list.size()));
            user.addProperty("nickname", "用户" + mobile.substring(7));
            user.addProperty("avatar", "");
            user.addProperty("mobile", mobile);
            user.addProperty("account", "");
            user.addProperty("email", "");
            user.addProperty("password", "");
            list.add(user);
            return user;
        }
    }

    /** The user of the request's session (the token field, else the sess parameter). */
    static JsonObject user(Store store, Call call) {
        String token = call.params.getOrDefault("token", call.params.getOrDefault("sess", ""));
        String id;
        synchronized (LoginEndpoints.class) {
            id = sessions.get(token);
        }
        if (id != null) {
            synchronized (store) {
                for (JsonElement element : users(store).getAsJsonArray("users")) {
                    if (element.getAsJsonObject().get("privinia_id").getAsString().equals(id)) {
                        return element.getAsJsonObject();
                    }
                }
            }
        }
        throw new Refusal(REFUSED, "请先登录");
    }

    /** A new session for the user, as the login answers give it. */
    static JsonObject login(JsonObject user) {
        String token = new java.math.BigInteger(128, RANDOM).toString(16);
        synchronized (LoginEndpoints.class) {
            sessions.put(token, user.get("privinia_id").getAsString());
        }
        JsonObject sess = new JsonObject();
        sess.addProperty("name", "sess");
        sess.addProperty("value", token);
        sess.addProperty("expire", System.currentTimeMillis() / 1000 + 30 * 24 * 3600);
        JsonObject strength = new JsonObject();
        strength.addProperty("pwd_status", 0);
        JsonObject data = new JsonObject();
        data.add("sess", sess);
        data.add("pwd_strlength", strength);
        data.addProperty("redirect_to", "");
        data.addProperty("is_bind_mobile", user.get("mobile").getAsString().isEmpty() ? "0" : "1");
        return data;
    }

    private static JsonObject account(JsonObject user) {
        JsonObject account = new JsonObject();
        for (String field : new String[]{"privinia_id", "nickname", "avatar", "mobile"}) {
            account.add(field, user.get(field));
        }
        return account;
    }

    /** Past the free code requests for this mobile and purpose, a solved captcha is needed. */
    private static synchronized void checkCaptcha(Call call, String mobile) {
        String key = call.path + " " + mobile;
        if (codeRequests.getOrDefault(key, 0) >= FREE_CODE_REQUESTS && !captchaSolved(call)) {
            throw new Refusal(CAPTCHA_NEEDED, "请输入验证码");
        }
        codeRequests.merge(key, 1, Integer::sum);
    }

    /**
     * The picture's text (any case) or the Geetest answer (the challenge given to this device);
     * either is good once.
     */
    private static synchronized boolean captchaSolved(Call call) {
        String device = device(call);
        String text = call.params.getOrDefault("captcha", "");
        if (!text.isEmpty() && text.equalsIgnoreCase(captchas.get(device))) {
            captchas.remove(device);
            return true;
        }
        String validate = call.params.getOrDefault("geetest_validate", "");
        if (!validate.isEmpty() && validate.equals(challenges.get(device))) {
            challenges.remove(device);
            return true;
        }
        return false;
    }

    private static synchronized void sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(mobile, code);
        System.setProperty(OUTBOX + "sms:" + mobile, code);
        System.out.println("stand-in SMS to " + mobile + ": 验证码 " + code);
    }

    /** The code sent to the mobile must match; it is good once. */
    private static synchronized void useCode(String mobile, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Refusal(REFUSED, "验证码错误");
        }
        codes.remove(mobile);
    }

    /** A picture of four random characters for the device (the s parameter), as PNG. */
    private static MockResponse captchaImage(Call call) {
        String alphabet = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            text.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        synchronized (LoginEndpoints.class) {
            captchas.put(call.params.getOrDefault("s", ""), text.toString());
            System.setProperty(OUTBOX + "captcha", text.toString());
        }
        System.out.println("stand-in captcha picture: " + text);
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF5F5F5));
        g.fillRect(0, 0, 120, 40);
        g.setColor(new Color(0x333333));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text.toString(), 14, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
