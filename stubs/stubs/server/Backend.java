// Stand-in for the sticker backend's five JSON POST endpoints (no library): packs are the documents of
// firestore/Packs_v3.json (list_id = category), their stickers the .webp files of files/packs/<id>/,
// emotions backend/emotions.json. Pages of PagingPacksOfCat hold LocalServer.PAGE_SIZE packs; "next" is
// the Next key of the following page, absent after the last one. PackInfo also carries the pack's
// image_data_version and each sticker's emojis (the document's emojis map).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.StubData;

final class Backend {
    private Backend() {}

    static Object answer(String endpoint, JsonObject body) {
        switch (endpoint) {
            case "PacksOfCat": return packsOfCat(text(body, "Cat"), 0, Integer.MAX_VALUE);
            case "PagingPacksOfCat": return packsOfCat(text(body, "Cat"), (int) body.get("Next").getAsDouble(), LocalServer.PAGE_SIZE);
            case "PackInfo": return packInfo(text(body, "packId"));
            case "Emotions": return emotions();
            case "EmotionStickers": return emotionStickers(body.get("emotionId").getAsInt(), text(body, "query"));
            default: return null;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> packs() {
        return StubData.readMap("firestore/Packs_v3.json");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> pack(String id) {
        return (Map<String, Object>) packs().get(id);
    }

    /** The sticker files of a pack, in name order (the tray image left out). */
    static List<String> stickerFiles(String id, Map<String, Object> pack) {
        String tray = String.valueOf(pack.get("tray_image_file"));
        String trayFile = tray.substring(tray.lastIndexOf('/') + 1);
        File[] files = StubData.file("files/packs/" + id).listFiles((d, n) -> n.endsWith(".webp") && !n.equals(trayFile));
        List<String> names = new ArrayList<>();
        if (files != null) for (File f : files) names.add(f.getName());
        Collections.sort(names);
        return names;
    }

    private static String url(String id, String file) {
        return StubData.server() + "/packs/" + id + "/" + file;
    }

    private static Map<String, Object> status(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> packsOfCat(String cat, int next, int pageSize) {
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, Object> e : packs().entrySet()) {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) e.getValue();
            if (cat.equals(p.get("list_id"))) all.add(remotePack(e.getKey(), p));
        }
        Map<String, Object> answer = status(200, "");
        answer.put("packs", all.subList(Math.min(next, all.size()), (int) Math.min((long) next + pageSize, all.size())));
        if ((long) next + pageSize < all.size()) answer.put("next", (double) (next + pageSize));
        return answer;
    }

    private static Map<String, Object> remotePack(String id, Map<String, Object> p) {
        List<String> files = stickerFiles(id, p);
        long size = 0;
        for (String f : files) size += StubData.file("files/packs/" + id + "/" + f).length();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ID", id);
        r.put("NAME", p.get("name"));
        r.put("publisherName", p.get("publisher_name"));
        r.put("androidPlayStoreLink", p.get("android_play_store_link"));
        r.put("IsNew", Boolean.TRUE.equals(p.get("is_new")));
        r.put("animated", Boolean.TRUE.equals(p.get("animated_sticker_pack")));
        r.put("category", p.get("list_id"));
        r.put("downloads", LocalServer.number(p.get("downloads")));
        r.put("stickersCount", files.size());
        r.put("downloadSize", size);
        r.put("tags", LocalServer.GSON.toJson(LocalServer.list(p.get("tags"))));
        for (int i = 0; i < 5; i++) r.put("preview" + (i + 1), i < files.size() ? url(id, files.get(i)) : "");
        r.put("packUrl", p.get("pack_url"));
        r.put("dynamicLink", p.get("share_url"));
        r.put("telegramScheme", p.containsKey("telegram_scheme") ? p.get("telegram_scheme") : "");
        r.put("trayImageFile", p.get("tray_image_file"));
        r.put("resourceUrlPrefix", StubData.server() + "/packs/" + id + "/");
        return r;
    }

    private static Map<String, Object> packInfo(String id) {
        Map<String, Object> p = pack(id);
        if (p == null) return status(404, "no pack " + id);
        Map<String, Object> info = remotePack(id, p);
        info.put("packId", id);
        info.put("name", p.get("name"));
        info.put("owner", p.get("publisher_name"));
        info.put("imageDataVersion", String.valueOf(LocalServer.number(p.get("image_data_version"))));
        List<Object> stickers = new ArrayList<>();
        Map<?, ?> views = p.get("views") instanceof Map ? (Map<?, ?>) p.get("views") : Collections.emptyMap();
        Map<?, ?> emojis = p.get("emojis") instanceof Map ? (Map<?, ?>) p.get("emojis") : Collections.emptyMap();
        for (String f : stickerFiles(id, p)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("sid", id + "/" + f);
            s.put("fileName", f);
            s.put("viewCount", LocalServer.number(views.get(f)));
            s.put("animated", info.get("animated"));
            s.put("emojis", LocalServer.list(emojis.get(f)));
            stickers.add(s);
        }
        info.put("stickers", stickers);
        Map<String, Object> answer = status(200, "");
        answer.put("result", info);
        return answer;
    }

    private static List<Object> emotionList() {
        return LocalServer.list(StubData.read("backend/emotions.json"));
    }

    private static Map<String, Object> emotions() {
        List<Object> emotions = new ArrayList<>();
        for (Object o : emotionList()) {
            Map<String, Object> e = new LinkedHashMap<>(asMap(o));
            e.remove("stickers");
            emotions.add(e);
        }
        Map<String, Object> answer = status(200, "");
        answer.put("emotions", emotions);
        return answer;
    }

    /** The stickers of an emotion ("<packId>/<file>" in its list); a query keeps those whose emojis or
     * pack name contain it. */
    private static Map<String, Object> emotionStickers(int emotionId, String query) {
        List<Object> stickers = new ArrayList<>();
        for (Object o : emotionList()) {
            Map<String, Object> emotion = asMap(o);
            if (LocalServer.number(emotion.get("Id")) != emotionId) continue;
            for (Object ref : LocalServer.list(emotion.get("stickers"))) {
                String[] parts = ref.toString().split("/", 2);
                Map<String, Object> p = pack(parts[0]);
                if (p == null) continue;
                Map<?, ?> emojis = p.get("emojis") instanceof Map ? (Map<?, ?>) p.get("emojis") : Collections.emptyMap();
                List<Object> stickerEmojis = LocalServer.list(emojis.get(parts[1]));
                if (!query.isEmpty() && !String.valueOf(p.get("name")).contains(query) && !stickerEmojis.contains(query)) continue;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", stickers.size() + 1);
                s.put("fileName", parts[1]);
                s.put("packName", p.get("name"));
                s.put("packId", parts[0]);
                s.put("fileUri", url(parts[0], parts[1]));
                s.put("size", StubData.file("files/packs/" + ref).length());
                s.put("downloads", LocalServer.number(p.get("downloads")));
                s.put("animated", Boolean.TRUE.equals(p.get("animated_sticker_pack")));
                s.put("lastUpdateDate", LocalServer.date(p.get("create_date")));
                s.put("isFavorite", false);
                s.put("emojis", stickerEmojis);
                stickers.add(Collections.singletonMap("sticker", s));
            }
        }
        Map<String, Object> answer = status(200, "");
        answer.put("stickers", stickers);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }
}
