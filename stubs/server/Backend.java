/*
 * Stand-in for the launcher's backend: not the real service. A small HTTP server on 127.0.0.1 that
 * answers every path the app calls on release.example, test.example and the other *.example hosts
 * (weather calendar, time, IP lookup, guess-like, upload list, stats, report, comments), computing each answer
 * from the request and from the data folder beside it (stubs/server/data, or -Dbackend.data).
 * It can be reached as an HTTP proxy (the request keeps its own host, so a host can be told apart
 * where two hosts share a path) or directly at the base URL that start() returns.
 * Device activation always refuses; feature payment, VIP and pay-per-film always answer unpaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {

    /** The app's DesCipher key and iv: request values are DES/CBC encrypted, then Base64. */
    static final String DES_KEY = "CHANGEME";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Success code that BaseHttpResponse checks; NO_DATA is the code the screens read as "empty". */
    static final int OK = 0, NO_DATA = 10061874, REFUSED = 1;

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A body sent as is, such as text, an image or an .apk. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Request {
        String host, path, method, base;
        final Map<String, String> params = new LinkedHashMap<>();

        String get(String name, String def) {
            String value = params.get(name);
            return value == null || value.isEmpty() || "null".equals(value) ? def : value;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(get(name, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long user() {
            try {
                return Long.parseLong(get("userid", "-1"));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final List<Map<String, String>> RECEIVED = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicInteger OPEN = new AtomicInteger();
    /** When each request (host, path and parameters) was last asked: one asked again within 3 s is a screen polling. */
    private static final Map<String, Long> ASKED = new java.util.concurrent.ConcurrentHashMap<>();
    private static volatile long lastAnswer;
    private static HttpServer server;
    private static String baseUrl;
    static JsonObject data;

    private Backend() {
    }

    /** Starts the server once on a free port of 127.0.0.1 and returns its base URL. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            data = load(new File(System.getProperty("backend.data", "stubs/server/data")));
            ContentHandlers.register();
            UserHandlers.register();
            ServiceHandlers.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server and makes it the JVM's HTTP proxy: the one setting that points the app's *.example hosts here. */
    public static String startAsProxy() {
        String url = start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            UserHandlers.State.clear();
            ServiceHandlers.SCORES.clear();
            RECEIVED.clear();
            ASKED.clear();
        }
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** True when no request is open and the last answer, a screen's polls aside, went out at least the given milliseconds ago. */
    public static boolean quiet(long millis) {
        return OPEN.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    /** What the stats and report hosts received (host, path and the decoded parameters), oldest first. */
    public static List<Map<String, String>> received(String path) {
        List<Map<String, String>> result = new ArrayList<>();
        synchronized (RECEIVED) {
            for (Map<String, String> record : RECEIVED) {
                if (path == null || path.equals(record.get("path"))) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    static void record(Request request) {
        Map<String, String> record = new LinkedHashMap<>(request.params);
        record.put("host", request.host);
        record.put("path", request.path);
        RECEIVED.add(record);
    }

    static void route(Handler handler, String... paths) {
        for (String path : paths) {
            ROUTES.put(path, handler);
        }
    }

    static Map<String, Object> ok(Object payload) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", OK);
        body.put("message", "success");
        body.put("data", payload);
        return body;
    }

    static Map<String, Object> fail(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return body;
    }

    static Raw text(String text) {
        return new Raw("text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Data rows by list name, such as "films" or "apps". */
    static List<JsonObject> rows(String name) {
        List<JsonObject> result = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement element : array) {
                result.add(element.getAsJsonObject());
            }
        }
        return result;
    }

    static JsonObject find(String name, long id) {
        for (JsonObject row : rows(name)) {
            if (row.has("id") && row.get("id").getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    /** Page number 1 (or 0) is the first page; the rows are those of that page, possibly none. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page, 1) * size - size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    private static JsonObject load(File dir) throws IOException {
        JsonObject merged = new JsonObject();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data in " + dir.getAbsolutePath());
        }
        for (File file : files) {
            JsonObject object = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        merged.addProperty("dir", dir.getAbsolutePath());
        return merged;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        OPEN.incrementAndGet();
        boolean poll = false;
        try {
            poll = answer(exchange);
        } finally {
            if (!poll) {
                lastAnswer = System.currentTimeMillis();
            }
            OPEN.decrementAndGet();
        }
    }

    /** Answers the request; returns whether it repeats one asked a moment before (a screen polling). */
    private static boolean answer(HttpExchange exchange) throws IOException {
        Raw out;
        boolean poll = false;
        try {
            Request request = parse(exchange);
            Long asked = ASKED.put(request.host + request.path + request.params, System.currentTimeMillis());
            poll = asked != null && System.currentTimeMillis() - asked < 3000;
            Handler handler = ROUTES.get(request.path);
            if (handler == null && request.path.startsWith("/skip/")) {
                handler = ROUTES.get("/v1/" + request.path.substring(6));
            }
            for (int slash = request.path.lastIndexOf('/'); handler == null && slash > 0; slash = request.path.lastIndexOf('/', slash - 1)) {
                handler = ROUTES.get(request.path.substring(0, slash) + "/*");
            }
            Object result = handler == null ? null : handler.handle(request);
            if (result == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return poll;
            }
            out = result instanceof Raw ? (Raw) result
                    : new Raw("application/json;charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            out = new Raw("application/json;charset=utf-8", GSON.toJson(fail(400, "bad request")).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", out.type);
        exchange.sendResponseHeaders(200, out.bytes.length == 0 ? -1 : out.bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out.bytes);
        }
        return poll;
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String host = exchange.getRequestHeaders().getFirst("Host");
        request.host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        request.base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        request.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        request.method = exchange.getRequestMethod();
        form(exchange.getRequestURI().getRawQuery(), request.params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else {
            form(body, request.params);
        }
        for (Map.Entry<String, String> entry : request.params.entrySet()) {
            entry.setValue(decrypt(entry.getValue()));
        }
        return request;
    }

    private static void form(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A value that the app encrypted is read back as plain text (a '+' sent unescaped arrives as a space); one sent plain stays as it is. */
    static String decrypt(String value) {
        String base64 = value.replace(' ', '+');
        if (base64.length() < 12 || base64.length() % 4 != 0 || !base64.matches("[A-Za-z0-9+/]+={0,2}")) {
            return value;
        }
        try {
            byte[] key = DES_KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
            String plain = new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
            return plain.matches("[^\\p{Cntrl}\\uFFFD]*") ? plain : value;
        } catch (Exception e) {
            return value;
        }
    }
}
