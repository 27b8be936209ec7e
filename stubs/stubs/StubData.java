// Stand-in support (no library): the one data folder that the Firestore, Storage and Remote Config
// stand-ins and the local server read and write. Setting: system property stubs.data (default
// stubs/data); the server's address: stubs.server (set by LocalServer.start).
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubData {
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private StubData() {}

    public static File dir() {
        return new File(System.getProperty("stubs.data", "stubs/data"));
    }

    public static File file(String path) {
        return new File(dir(), path);
    }

    /** Points stubs.data at a fresh copy of the data folder first given (under java.io.tmpdir), so runs and
     * tests write there and leave the given folder as it is; returns the copy. */
    public static synchronized File useCopy() throws IOException {
        // the first folder is kept in a system property: Robolectric may load this class again per sandbox
        if (System.getProperty("stubs.data.original") == null) System.setProperty("stubs.data.original", dir().getPath());
        java.nio.file.Path from = new File(System.getProperty("stubs.data.original")).toPath(), to = Files.createTempDirectory("stubs-data");
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(from)) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) paths::iterator) {
                java.nio.file.Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
        System.setProperty("stubs.data", to.toString());
        return to.toFile();
    }

    /** The local server's root URL, without a trailing slash. */
    public static String server() {
        return System.getProperty("stubs.server", "http://127.0.0.1:" + System.getProperty("stubs.server.port", "8765"));
    }

    /** Reads a JSON file as plain values (see toJava); null when the file is missing. */
    public static synchronized Object read(String path) {
        File f = file(path);
        if (!f.isFile()) return null;
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            return toJava(JsonParser.parseReader(r));
        } catch (IOException e) {
            throw new IllegalStateException("unreadable " + f, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> readMap(String path) {
        Object o = read(path);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    public static synchronized void write(String path, Object value) {
        File f = file(path);
        f.getParentFile().mkdirs();
        try (Writer w = Files.newBufferedWriter(f.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(toJson(value), w);
        } catch (IOException e) {
            throw new IllegalStateException("unwritable " + f, e);
        }
    }

    /** Objects become maps, integral numbers Long, other numbers Double, {"$date": ms} a Date,
     * and "{server}" in a string the server's URL. */
    public static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) list.add(toJava(x));
            return list;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has("$date")) return new Date(o.get("$date").getAsLong());
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : o.entrySet()) map.put(x.getKey(), toJava(x.getValue()));
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString().replace("{server}", server());
        double d = p.getAsDouble();
        return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
    }

    public static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Date) {
            JsonObject o = new JsonObject();
            o.addProperty("$date", ((Date) v).getTime());
            return o;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> x : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(x.getKey()), toJson(x.getValue()));
            return o;
        }
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(toJson(x));
            return a;
        }
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof String || v instanceof Character) return new JsonPrimitive(v.toString());
        return toJson(toJava(GSON.toJsonTree(v)));
    }
}
