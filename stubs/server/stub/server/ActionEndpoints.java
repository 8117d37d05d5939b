// Part of the back-end stand-in (see BackendServer): the detail bars' actions on
// union-api.shop.example/v1/user/ (like, worth/unworth, favourite add/remove). It keeps each user's
// likes, favourites and worth votes (a visitor's likes under the visitor cookie); favourites and
// worth votes need a session. /stub/actions tells the tests what the session's user holds.
package stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class ActionEndpoints {
    private static final Map<String, Set<String>> likes = new HashMap<>();
    private static final Map<String, Set<String>> favourites = new HashMap<>();
    /** Worth votes by user, then article: "worth" or "unworth". */
    private static final Map<String, Map<String, String>> votes = new HashMap<>();

    private ActionEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> e) {
        BackendServer.Endpoint info = e.get("/v1/user/info/index");
        // wtype 1 likes, 3 takes the like back.
        e.put("/v1/user/rating/like_action", (call, store) -> {
            String user = userOrVisitor(call, store, info);
            synchronized (likes) {
                Set<String> own = likes.computeIfAbsent(user, k -> new LinkedHashSet<>());
                if ("1".equals(call.params.get("wtype"))) {
                    own.add(article(call));
                } else {
                    own.remove(article(call));
                }
            }
            return new JsonObject();
        });
        // wtype 1 worth, 2 unworth, 3 takes unworth back, 4 takes worth back, 5 worth to unworth,
        // 6 unworth to worth (WorthItem's toggles).
        e.put("/v1/user/rating/worth_action", (call, store) -> {
            String user = user(call, store, info);
            String wtype = call.params.getOrDefault("wtype", "");
            synchronized (votes) {
                Map<String, String> own = votes.computeIfAbsent(user, k -> new HashMap<>());
                switch (wtype) {
                    case "1": case "6": own.put(article(call), "worth"); break;
                    case "2": case "5": own.put(article(call), "unworth"); break;
                    case "3": case "4": own.remove(article(call)); break;
                    default: throw new Refusal(1, "wtype 无效");
                }
            }
            return new JsonObject();
        });
        e.put("/v1/user/favorites/create", (call, store) -> favourite(call, user(call, store, info), true));
        e.put("/v1/user/favorites/destroy", (call, store) -> favourite(call, user(call, store, info), false));
        e.put("/stub/actions", (call, store) -> {
            String user = userOrVisitor(call, store, info);
            JsonObject data = new JsonObject();
            synchronized (likes) {
                data.add("likes", BackendServer.GSON.toJsonTree(likes.getOrDefault(user, new LinkedHashSet<>())));
            }
            synchronized (favourites) {
                data.add("favorites", BackendServer.GSON.toJsonTree(favourites.getOrDefault(user, new LinkedHashSet<>())));
            }
            synchronized (votes) {
                data.add("worth", BackendServer.GSON.toJsonTree(votes.getOrDefault(user, new HashMap<>())));
            }
            return data;
        });
    }

    private static Object favourite(Call call, String user, boolean add) {
        synchronized (favourites) {
            Set<String> own = favourites.computeIfAbsent(user, k -> new LinkedHashSet<>());
            if (add) {
                own.add(article(call));
            } else {
                own.remove(article(call));
            }
        }
        return new JsonObject();
    }

    private static String article(Call call) {
        String id = call.params.getOrDefault("id", "");
        if (id.isEmpty()) {
            throw new Refusal(1, "缺少文章 id");
        }
        return id;
    }

    /** The session's user id; a request without a session is refused. */
    private static String user(Call call, Store store, BackendServer.Endpoint info) throws Exception {
        return ((JsonObject) info.answer(call, store)).getAsJsonObject("account").get("privinia_id").getAsString();
    }

    private static String userOrVisitor(Call call, Store store, BackendServer.Endpoint info) throws Exception {
        try {
            return user(call, store, info);
        } catch (Refusal r) {
            return "visitor:" + call.visitor;
        }
    }
}
