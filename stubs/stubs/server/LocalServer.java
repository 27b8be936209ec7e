// Stand-in for the app's outside hosts (no library): one local HTTP server computing its answers from the
// data folder (stubs.StubData): the sticker backend's five JSON POST endpoints, Tenor API v2 (featured,
// search, categories), Firebase Storage download URLs and the files the workers fetch (a GET of a folder
// plus ".zip", or of <folder>/package.zip, answers that folder zipped). start() points the app's hosts
// here through the system properties stickers.backend.url, stickers.tenor.url and stickers.brush.url.
// Request bodies sent with Content-Encoding: gzip are unzipped.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import stubs.StubData;

public final class LocalServer {
    static final Gson GSON = new Gson();
    /** Packs per page of PagingPacksOfCat. */
    static final int PAGE_SIZE = 2;
    private static HttpServer server;

    private LocalServer() {}

    /** Starts the server once (port: system property stubs.server.port, default any free one), points the
     * app's hosts at it and returns its URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stubs.server.port", 0)), 0);
            server.createContext("/", LocalServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubs-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        // set each time: a Robolectric sandbox of another test class may have pointed them at its own server
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("stubs.server", url);
        System.setProperty("stickers.backend.url", url + "/");
        System.setProperty("stickers.tenor.url", url + "/");
        System.setProperty("stickers.brush.url", url + "/brush2");
        return url;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in server at " + start() + ", data " + StubData.dir().getAbsolutePath());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod())) {
                InputStream in = ex.getRequestBody();
                if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
                JsonObject body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                Object answer = Backend.answer(path.substring(1), body);
                if (answer == null) send(ex, 404, "text/plain", "no such endpoint".getBytes());
                else send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/v2/")) {
                Object answer = Tenor.answer(path.substring(4), query(ex.getRequestURI().getRawQuery()));
                if (answer == null) send(ex, 404, "text/plain", "no such endpoint".getBytes());
                else send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                // Only the path is read, so the alt=media and token query parameters of a Firebase
                // Storage download URL are never checked here, and no Firebase access rules apply:
                // any file under the data folder is served to any caller.
                sendFile(ex, path.startsWith("/storage/") ? StubData.file(path.substring(1)) : StubData.file("files" + path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void sendFile(HttpExchange ex, File f) throws IOException {
        if (f.getPath().contains("..")) {
            send(ex, 403, "text/plain", new byte[0]);
        } else if (f.isFile()) {
            send(ex, 200, type(f.getName()), Files.readAllBytes(f.toPath()));
        } else if (f.getName().endsWith(".zip")) {
            File dir = new File(f.getParentFile(), f.getName().substring(0, f.getName().length() - 4));
            if (!dir.isDirectory()) dir = f.getParentFile();
            if (dir.isDirectory()) send(ex, 200, "application/zip", zip(dir));
            else send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static String type(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "webp": case "png": case "gif": return "image/" + ext;
            case "jpg": return "image/jpeg";
            case "json": return "application/json";
            case "zip": return "application/zip";
            default: return "application/octet-stream";
        }
    }

    /** The files of a folder (and its sub-folders) as a zip, with paths relative to it. */
    static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, dir, "");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                addToZip(zip, f, prefix + f.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static List<Object> list(Object o) {
        return o instanceof List ? new ArrayList<>((List<?>) o) : new ArrayList<>();
    }

    static long number(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0L;
    }

    static Date date(Object o) {
        return o instanceof Date ? (Date) o : new Date(0);
    }
}
