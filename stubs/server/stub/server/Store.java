// Part of the back-end stand-in (see BackendServer): its data, the seed files it ships
// (resources/seed/<name>.json, read on first use) and what the app sent since the start.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final Map<String, JsonElement> seeds = new HashMap<>();
    private final Map<String, Integer> visits = new HashMap<>();

    /** A seed file's content, kept in memory, where endpoints may change it. */
    public synchronized JsonElement seed(String name) {
        JsonElement seed = seeds.get(name);
        if (seed == null) {
            try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed/" + name + ".json"), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(in);
            } catch (Exception e) {
                throw new IllegalStateException("seed " + name, e);
            }
            seeds.put(name, seed);
        }
        return seed;
    }

    /** The signing secret of a registered app (seed "apps"), or null for an unknown app_key. */
    synchronized String secret(String appKey) {
        JsonObject app = appKey == null ? null : seed("apps").getAsJsonObject().getAsJsonObject(appKey);
        return app == null ? null : app.get("secret").getAsString();
    }

    synchronized String newVisitor() {
        String visitor = "v" + (visits.size() + 1);
        visits.put(visitor, 0);
        return visitor;
    }

    synchronized void visit(String visitor) {
        visits.merge(visitor, 1, Integer::sum);
    }

    /** How many signed requests the visitor made. */
    public synchronized int visits(String visitor) {
        return visits.getOrDefault(visitor, 0);
    }
}
