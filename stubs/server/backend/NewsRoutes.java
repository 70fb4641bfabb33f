// Stand-in backend routes for messages (paged list, mark read, the latest one with the unread count) and the
// business cards a user received and sent.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NewsRoutes {
    private NewsRoutes() {
    }

    static void register(Backend b) {
        b.seed("/backend/news.json");

        b.route("GET", "/web/message/page", r -> {
            List<JsonObject> mine = messages(b, r.requireUser());
            JsonArray all = new JsonArray();
            mine.forEach(all::add);
            return Backend.pageOf(all, r);
        });

        b.route("POST", "/web/message/isShow", r -> {
            JsonObject user = r.requireUser();
            JsonObject m = b.findBy("messages", "id", r.param("id"));
            if (m == null || !Backend.str(user, "id").equals(Backend.str(m, "userId"))) {
                throw new Refused("消息不存在");
            }
            m.addProperty("isShow", 1);
            m.addProperty("updateTime", Backend.now());
            return null;
        });

        b.route("GET", "/web/message", r -> {
            List<JsonObject> mine = messages(b, r.requireUser());
            int unread = 0;
            for (JsonObject m : mine) {
                if (!"1".equals(Backend.str(m, "isShow"))) {
                    unread++;
                }
            }
            JsonObject data = new JsonObject();
            data.add("newMessage", mine.isEmpty() ? null : mine.get(0));
            data.addProperty("num", unread);
            return data;
        });

        b.route("GET", "/web/card/receive", r -> cards(b, r.requireUser(), "friendId", "userId"));
        b.route("GET", "/web/card/deliver", r -> cards(b, r.requireUser(), "userId", "friendId"));
    }

    /** The user's messages, newest first. */
    private static List<JsonObject> messages(Backend b, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : b.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (Backend.str(user, "id").equals(Backend.str(m, "userId"))) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((JsonObject m) -> Backend.str(m, "createTime"))
                .thenComparing(m -> m.get("id").getAsInt()).reversed());
        return mine;
    }

    /** The people on the other side of the cards whose `me` field is the user, newest card first. */
    private static JsonArray cards(Backend b, JsonObject user, String me, String other) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.list("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (Backend.str(user, "id").equals(Backend.str(c, me))) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparing((JsonObject c) -> Backend.str(c, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject person = b.findBy("users", "id", Backend.str(c, other));
            if (person == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("userId", person.get("id"));
            for (String f : new String[] {"imUserId", "avatarUrl", "nickName", "jobName"}) {
                row.add(f, person.get(f));
            }
            out.add(row);
        }
        return out;
    }
}
