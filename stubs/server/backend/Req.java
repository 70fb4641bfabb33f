// Stand-in backend: one request as a route sees it (method, path, path vars, merged query and form params, user).
package backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final Map<String, String> vars;
    public final Map<String, String> params;
    public final Map<String, String> headers;
    public final String body;
    private final Backend backend;

    Req(Backend backend, String method, String path, Map<String, String> vars,
            Map<String, String> params, Map<String, String> headers, String body) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.params = params;
        this.headers = headers;
        this.body = body;
    }

    /** A query or form parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** A parameter, or dflt when absent or empty. */
    public String param(String name, String dflt) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? dflt : v;
    }

    /** A parameter as an int, or dflt when absent, empty or not a number. */
    public int intParam(String name, int dflt) {
        return toInt(params.get(name), dflt);
    }

    /** A {name} segment of the route's pattern. */
    public String var(String name) {
        return vars.get(name);
    }

    /** A {name} segment as an int; refuses the request when it is not a number. */
    public int intVar(String name) throws Refused {
        String v = vars.get(name);
        int n = toInt(v, Integer.MIN_VALUE);
        if (n == Integer.MIN_VALUE) {
            throw new Refused("bad " + name + ": " + v);
        }
        return n;
    }

    /** A request header (names are lower case), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The token of the Authorization header ("Bearer " taken off), or null. */
    public String token() {
        String h = header("authorization");
        if (h == null || h.isBlank()) {
            return null;
        }
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** The signed-in user's row in "users", or null when the token is missing or unknown. */
    public JsonObject user() {
        return backend.userByToken(token());
    }

    /** The signed-in user's row; refuses with 401 "请先登录" when there is none. */
    public JsonObject requireUser() throws Refused {
        JsonObject u = user();
        if (u == null) {
            throw new Refused(401, "请先登录");
        }
        return u;
    }

    /** The names a request may give its page number under. */
    private static final String[] PAGE_NAMES = {"pageIndex", "pageNum", "pageNo", "page"};

    /** The 1-based page asked for: pageIndex, pageNum, pageNo or page; 1 when none. */
    public int pageIndex() {
        for (String name : PAGE_NAMES) {
            int n = intParam(name, 0);
            if (n > 0) {
                return n;
            }
        }
        return 1;
    }

    /** The page size asked for: pageSize or limit; 10 when only a page is named; every row when neither is. */
    public int pageSize() {
        int n = intParam("pageSize", 0);
        if (n <= 0) {
            n = intParam("limit", 0);
        }
        if (n <= 0 && Arrays.stream(PAGE_NAMES).noneMatch(params::containsKey)) {
            return Integer.MAX_VALUE;
        }
        return n > 0 ? n : 10;
    }

    private static int toInt(String s, int dflt) {
        if (s == null) {
            return dflt;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
