// Stand-in for the app's backend: an HTTP server on 127.0.0.1 that answers by path, working on in-memory data seeded from data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance loads its own copy of data.json, so tests don't share state. Requests are handled
 * one at a time (the server's single dispatcher thread, under this object's lock); test code that
 * reads or changes data while the app runs should lock on the Backend too.
 */
public class Backend {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private HttpServer server;

    Backend() {
        db = new JsonObject();
        seed("/backend/data.json");
        AuthRoutes.register(this);
        PartRoutes.register(this);
        ExperienceRoutes.register(this);
        MyRoutes.register(this);
        NewsRoutes.register(this);
        LuYanRoutes.register(this);
        HomeRoutes.register(this);
        OrderRoutes.register(this);
        // Each later issue registers its routes here: XxxRoutes.register(this);
    }

    /** Adds the arrays and objects of a data file beside this one (a route group's starting data) to the store. */
    public void seed(String resource) {
        try (InputStream in = Backend.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException(resource + " is not on the class path");
            }
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                    .forEach(e -> db.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server on a free port. */
    public static Backend start() {
        return start(0);
    }

    public static Backend start(int port) {
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    /** "http://127.0.0.1:PORT", the value for the app's api.base setting. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server by itself: java backend.Backend [port]. */
    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + b.base());
    }

    // ---- calls for tests (the server's own side door; the app can't reach these) ----

    /** The last SMS code made for this phone number and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Signs in the user with this mobile (made if new) as smsLogin would, and returns the token. */
    public synchronized String signIn(String mobile) {
        return AuthRoutes.login(this, mobile, 1).get("token").getAsString();
    }

    /** Orders are always answered unpaid: this, the test's call, is the only way an order becomes paid. */
    public synchronized void markPaid(long orderId) {
        OrderRoutes.markPaid(this, orderId);
    }

    // ---- data ----

    /** The whole in-memory store (the parsed data.json, changed by the routes). */
    public JsonObject data() {
        return db;
    }

    /** The named array of the store, made empty if absent. */
    public JsonArray list(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of the named array whose "id" is id, or null. */
    public JsonObject find(String name, long id) {
        return findBy(name, "id", String.valueOf(id));
    }

    /** The first row of the named array whose field, read as text, equals value; or null. */
    public JsonObject findBy(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** One more than the highest "id" in the named array (1 when empty). */
    public int nextId(String name) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    /** Appends row to the named array, giving it the next id when it has none; returns row. */
    public JsonObject add(String name, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId(name));
        }
        list(name).add(row);
        return row;
    }

    /** A field as text, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss", the backend's date format. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The 1-based page r asks for (see Req.pageIndex and Req.pageSize), as a new array. */
    public static JsonArray page(JsonArray all, Req r) {
        int size = r.pageSize();
        long from = (long) (r.pageIndex() - 1) * size;
        JsonArray out = new JsonArray();
        for (long i = from; i < Math.min(all.size(), from + size); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    /** One page of all as the paged lists read it: records, total, size, current and pages. */
    public static JsonObject pageOf(JsonArray all, Req r) {
        JsonObject page = new JsonObject();
        page.add("records", page(all, r));
        page.addProperty("total", all.size());
        page.addProperty("size", r.pageSize());
        page.addProperty("current", r.pageIndex());
        page.addProperty("pages", pageCount(all.size(), r));
        return page;
    }

    /** The number of pages of total rows at r's page size. */
    public static int pageCount(int total, Req r) {
        int size = r.pageSize();
        return (int) ((total + (long) size - 1) / size);
    }

    // ---- users and tokens ----

    /** Makes a new token for the user with this id. */
    String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", id);
    }

    // ---- routing ----

    /** Adds a route. method is "GET", "POST", "PUT" or "DELETE"; pattern may hold {name} segments. */
    public void route(String method, String pattern, Handler h) {
        routes.add(new Route(method.toUpperCase(), segments(pattern), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            answer = answer(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, "server error: " + e, null);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = headers.getOrDefault("content-type", "");
        if (type.contains("json") || body.trim().startsWith("{")) {
            parseJson(body, params);
        } else if (!type.contains("multipart")) {
            parseForm(body, params);
        }

        List<String> segs = segments(path);
        synchronized (this) {
            Route best = null;
            Map<String, String> bestVars = null;
            for (Route r : routes) {
                Map<String, String> vars = r.match(method, segs);
                if (vars != null && (best == null || vars.size() < bestVars.size())) {
                    best = r;
                    bestVars = vars;
                }
            }
            if (best == null) {
                System.out.println("[backend] no route for " + method + " " + path);
                return envelope(404, "no such path: " + path, null);
            }
            try {
                Object data = best.handler.handle(new Req(this, method, path, bestVars, params, headers, body));
                return envelope(200, "操作成功", data);
            } catch (Refused e) {
                return envelope(e.code, e.getMessage(), null);
            }
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    /** Adds the fields of a query string or form body ("a=1&b=x") to params, later ones winning. */
    private static void parseForm(String s, Map<String, String> params) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Adds the top-level fields of a JSON object body to params (nested values as JSON text). */
    private static void parseJson(String body, Map<String, String> params) {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    params.put(f.getKey(), str(e.getAsJsonObject(), f.getKey()));
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON after all: the route can still read the raw body
        }
    }

    private static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    private static final class Route {
        final String method;
        final List<String> segs;
        final Handler handler;

        Route(String method, List<String> segs, Handler handler) {
            this.method = method;
            this.segs = segs;
            this.handler = handler;
        }

        /** The path vars when method and path match, else null. */
        Map<String, String> match(String m, List<String> path) {
            if (!method.equals(m) || segs.size() != path.size()) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.size(); i++) {
                String s = segs.get(i);
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path.get(i));
                } else if (!s.equals(path.get(i))) {
                    return null;
                }
            }
            return vars;
        }
    }
}
