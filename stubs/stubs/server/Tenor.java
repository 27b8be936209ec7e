// Stand-in for Tenor API v2 (no library): GIFs are listed in tenor/gifs.json ({id, title, tags, file}, the
// file under files/); categories are their tags. Positions ("pos", "next") are list indexes.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.StubData;

final class Tenor {
    private Tenor() {}

    static Object answer(String endpoint, Map<String, String> q) {
        List<Object> gifs = LocalServer.list(StubData.read("tenor/gifs.json"));
        switch (endpoint) {
            case "featured": return page(gifs, q);
            case "search": {
                String term = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                List<Object> found = new ArrayList<>();
                for (Object g : gifs) if (words(g).contains(term)) found.add(g);
                return page(found, q);
            }
            case "categories": {
                Map<String, Object> tags = new LinkedHashMap<>();
                for (Object g : gifs) {
                    for (Object tag : LocalServer.list(map(g).get("tags"))) {
                        if (tags.containsKey(tag.toString())) continue;
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("searchterm", tag);
                        c.put("path", "/v2/search?q=" + tag);
                        c.put("image", url(g));
                        c.put("name", "#" + tag);
                        tags.put(tag.toString(), c);
                    }
                }
                return java.util.Collections.singletonMap("tags", new ArrayList<>(tags.values()));
            }
            default: return null;
        }
    }

    private static String words(Object g) {
        return (map(g).get("title") + " " + LocalServer.list(map(g).get("tags"))).toLowerCase(Locale.ROOT);
    }

    private static Map<String, Object> page(List<Object> gifs, Map<String, String> q) {
        int pos = q.getOrDefault("pos", "").isEmpty() ? 0 : Integer.parseInt(q.get("pos"));
        // No key parameter is read or required here, while Tenor API v2 refuses requests that
        // carry no API key.
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        List<Object> results = new ArrayList<>();
        for (int i = pos; i < Math.min(gifs.size(), pos + limit); i++) {
            Map<String, Object> g = map(gifs.get(i));
            Map<String, Object> media = new LinkedHashMap<>();
            long size = StubData.file("files/" + g.get("file")).length();
            Map<String, Object> gif = new LinkedHashMap<>();
            gif.put("url", url(g));
            gif.put("size", size);
            media.put("gif", gif);
            // The same map serves as both formats, so nanogif gives the full gif's URL and size
            // here, while Tenor serves a smaller nanogif rendition.
            media.put("nanogif", gif);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", g.get("id"));
            r.put("title", g.get("title"));
            r.put("content_description", g.get("title"));
            r.put("tags", g.get("tags"));
            r.put("media_formats", media);
            results.add(r);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("results", results);
        answer.put("next", String.valueOf(Math.min(gifs.size(), pos + limit)));
        return answer;
    }

    private static String url(Object g) {
        return StubData.server() + "/" + map(g).get("file");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }
}
