// Part of the back-end stand-in (see BackendServer): an article's comments (seed/comments.json plus
// what the app posted since the start). The list gives the root comments ordered hot (most liked
// first) or new (newest first), 20 a page after the cursor comment, each with its first two
// replies; with a root_id it gives that comment's replies, oldest first. Submit, like and report
// need the session's user; a hidden comment's text is given only to a logged-in user.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CommentEndpoints {
    private static final Set<String> likes = new HashSet<>();
    /** The reports the app sent, as "comment_id:type:user". */
    static final List<String> reports = new ArrayList<>();

    private CommentEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> e) {
        BackendServer.Endpoint info = e.get("/v1/user/info/index");
        e.put("/v1/user/comment/list", (call, store) -> list(call, store, userOrNull(call, store, info)));
        e.put("/v1/user/comment/submit", (call, store) -> submit(call, store, user(call, store, info)));
        e.put("/v1/user/comment/like", (call, store) -> {
            String user = user(call, store, info);
            JsonObject comment = find(store, call.params.getOrDefault("comment_id", ""));
            synchronized (store) {
                if (!likes.add(comment.get("comment_id").getAsString() + ":" + user)) {
                    throw new Refusal(1, "您已经赞过了");
                }
                comment.addProperty("up_num", comment.get("up_num").getAsInt() + 1);
            }
            return new JsonObject();
        });
        e.put("/v1/user/comment/report", (call, store) -> {
            String user = user(call, store, info);
            String type = call.params.getOrDefault("type", "");
            if (!type.matches("[1-4]|9")) {
                throw new Refusal(1, "请选择举报理由");
            }
            synchronized (reports) {
                reports.add(find(store, call.params.getOrDefault("comment_id", "")).get("comment_id").getAsString() + ":" + type + ":" + user);
            }
            return new JsonObject();
        });
        e.put("/v1/user/user_comment/hidden_comment", (call, store) -> {
            user(call, store, info);
            JsonArray data = new JsonArray();
            for (String id : call.params.getOrDefault("comment_ids", "").split(",")) {
                JsonObject comment = find(store, id);
                JsonObject row = new JsonObject();
                row.add("comment_id", comment.get("comment_id"));
                row.add("content", comment.get("content"));
                data.add(row);
            }
            return data;
        });
    }

    private static String user(Call call, Store store, BackendServer.Endpoint info) throws Exception {
        return ((JsonObject) info.answer(call, store)).getAsJsonObject("account").get("privinia_id").getAsString();
    }

    private static String userOrNull(Call call, Store store, BackendServer.Endpoint info) throws Exception {
        try {
            return user(call, store, info);
        } catch (Refusal logout) {
            return null;
        }
    }

    private static JsonObject article(Store store, String id) {
        JsonObject article = store.seed("comments").getAsJsonObject().getAsJsonObject("articles").getAsJsonObject(id);
        if (article == null) {
            throw new Refusal(1, "文章不存在");
        }
        return article;
    }

    private static JsonObject find(Store store, String id) {
        synchronized (store) {
            for (Map.Entry<String, JsonElement> article : store.seed("comments").getAsJsonObject().getAsJsonObject("articles").entrySet()) {
                for (JsonElement comment : article.getValue().getAsJsonObject().getAsJsonArray("comments")) {
                    if (comment.getAsJsonObject().get("comment_id").getAsString().equals(id)) {
                        return comment.getAsJsonObject();
                    }
                }
            }
        }
        throw new Refusal(1, "评论不存在");
    }

    /** The comments whose parent is this one (or whose parent's root is it): its replies, oldest first. */
    private static List<JsonObject> replies(JsonArray all, String rootId) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement element : all) {
            JsonObject comment = element.getAsJsonObject();
            if (rootId.equals(root(all, comment))) {
                replies.add(comment);
            }
        }
        replies.sort(Comparator.comparingLong(c -> c.get("comment_id").getAsLong()));
        return replies;
    }

    /** The root comment's id of a reply; "0" for a root comment. */
    private static String root(JsonArray all, JsonObject comment) {
        String parent = comment.get("parent_id").getAsString();
        while (!parent.equals("0")) {
            for (JsonElement element : all) {
                if (element.getAsJsonObject().get("comment_id").getAsString().equals(parent)) {
                    comment = element.getAsJsonObject();
                }
            }
            if (comment.get("parent_id").getAsString().equals("0")) {
                return comment.get("comment_id").getAsString();
            }
            parent = comment.get("parent_id").getAsString();
        }
        return "0";
    }

    private static JsonObject row(JsonArray all, JsonObject comment, String user) {
        JsonObject row = comment.deepCopy();
        boolean hidden = "1".equals(comment.get("content_hidden").getAsString());
        row.addProperty("content_hidden", hidden && user == null ? "1" : "0");
        if (hidden && user == null) {
            row.addProperty("content", "");
        }
        row.addProperty("hadZan", user != null && likes.contains(comment.get("comment_id").getAsString() + ":" + user));
        String root = root(all, comment);
        String parent = comment.get("parent_id").getAsString();
        row.addProperty("comment_level", root.equals("0") ? 1 : parent.equals(root) ? 2 : 3);
        if (!parent.equals("0")) {
            for (JsonElement element : all) {
                if (element.getAsJsonObject().get("comment_id").getAsString().equals(parent)) {
                    row.add("receive_name", element.getAsJsonObject().get("display_name"));
                    row.add("receive_id", element.getAsJsonObject().get("user_privinia_id"));
                }
            }
        }
        return row;
    }

    static Object list(Call call, Store store, String user) {
        synchronized (store) {
            JsonObject article = article(store, call.params.getOrDefault("article_id", ""));
            JsonArray all = article.getAsJsonArray("comments");
            String rootId = call.params.getOrDefault("root_id", "");
            List<JsonObject> ordered;
            if (rootId.isEmpty()) {
                ordered = new ArrayList<>();
                for (JsonElement element : all) {
                    if (element.getAsJsonObject().get("parent_id").getAsString().equals("0")) {
                        ordered.add(element.getAsJsonObject());
                    }
                }
                Comparator<JsonObject> newest = Comparator.comparing(c -> c.get("creation_date").getAsString());
                newest = newest.thenComparingLong(c -> c.get("comment_id").getAsLong()).reversed();
                ordered.sort("new".equals(call.params.get("order")) ? newest
                        : Comparator.<JsonObject>comparingInt(c -> -c.get("up_num").getAsInt()).thenComparing(newest));
            } else {
                ordered = replies(all, rootId);
            }
            int start = 0;
            String cursor = call.params.getOrDefault("comment_id", "");
            for (int i = 0; i < ordered.size(); i++) {
                if (ordered.get(i).get("comment_id").getAsString().equals(cursor)) {
                    start = i + 1;
                }
            }
            int limit = Integer.parseInt(call.params.getOrDefault("limit", "20"));
            JsonArray rows = new JsonArray();
            for (int i = start; i < Math.min(ordered.size(), start + limit); i++) {
                JsonObject row = row(all, ordered.get(i), user);
                row.addProperty("sort_v2", String.valueOf(i));
                if (rootId.isEmpty()) {
                    List<JsonObject> replies = replies(all, ordered.get(i).get("comment_id").getAsString());
                    JsonArray children = new JsonArray();
                    for (JsonObject reply : replies.subList(0, Math.min(2, replies.size()))) {
                        children.add(row(all, reply, user));
                    }
                    row.add("child_list", children);
                    row.addProperty("child_total", replies.size());
                }
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("author_id", article.get("author_id"));
            data.add("author_name", article.get("author_name"));
            data.add("author_avatar", article.get("author_avatar"));
            data.addProperty("total", all.size());
            data.addProperty("total_root", rootId.isEmpty() ? ordered.size() : 0);
            data.add("rows", rows);
            return data;
        }
    }

    static Object submit(Call call, Store store, String user) {
        String content = call.params.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Refusal(1, "评论内容不能为空");
        }
        String parent = call.params.getOrDefault("parent_id", "0");
        synchronized (store) {
            JsonArray all = article(store, call.params.getOrDefault("article_id", "")).getAsJsonArray("comments");
            if (!parent.equals("0")) {
                find(store, parent);
            }
            JsonObject account = null;
            for (JsonElement element : LoginEndpoints.users(store).getAsJsonArray("users")) {
                if (element.getAsJsonObject().get("privinia_id").getAsString().equals(user)) {
                    account = element.getAsJsonObject();
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", String.valueOf(10000 + all.size()));
            comment.addProperty("parent_id", parent);
            comment.addProperty("user_privinia_id", user);
            comment.add("display_name", account.get("nickname"));
            comment.add("headimg", account.get("avatar"));
            comment.addProperty("content", content);
            comment.addProperty("creation_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            comment.addProperty("up_num", 0);
            comment.addProperty("content_hidden", "0");
            all.add(comment);
            JsonObject data = new JsonObject();
            data.add("comment_ID", comment.get("comment_id"));
            return data;
        }
    }
}
