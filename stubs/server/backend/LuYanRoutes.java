// Stand-in backend routes for roadshows: banners, the upcoming and live online roadshows, the schedule, one roadshow
// (its status from its start and end, the user's reservation) and reservations / sign-ups.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class LuYanRoutes {
    /** How many upcoming roadshows onlineShowLimitNum gives. */
    private static final int LIMIT_NUM = 6;

    private LuYanRoutes() {
    }

    static void register(Backend b) {
        b.seed("/backend/luyan.json");
        for (JsonElement e : b.list("roadShows")) {
            schedule(e.getAsJsonObject());
        }

        b.route("GET", "/web/banner/getList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("banners")) {
                if (r.param("type", "").equals(Backend.str(e.getAsJsonObject(), "type"))) {
                    out.add(e);
                }
            }
            return out;
        });

        b.route("GET", "/web/roadShow/onlineShowLimitNum", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : online(b)) {
                if (status(s) == 0 && out.size() < LIMIT_NUM) {
                    out.add(s);
                }
            }
            return out;
        });

        b.route("GET", "/web/roadShow/ongoingOnlineShowList", r -> {
            JsonArray live = new JsonArray();
            for (JsonObject s : online(b)) {
                if (status(s) == 1) {
                    live.add(s);
                }
            }
            return Backend.pageOf(live, r);
        });

        b.route("GET", "/web/roadShow/onlineShowList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : online(b)) {
                if (status(s) != 2) {
                    out.add(s);
                }
            }
            return out;
        });

        b.route("GET", "/web/roadShow/queryByShowId", r -> {
            JsonObject show = b.findBy("roadShows", "id", r.param("showId"));
            if (show == null) {
                throw new Refused("路演不存在");
            }
            JsonObject user = r.user();
            JsonObject out = withStatus(show);
            out.addProperty("reservationStatus", user != null && reservation(b, Backend.str(user, "id"), Backend.str(show, "id")) != null);
            return out;
        });

        b.route("POST", "/web/reservation/save", r -> {
            JsonObject user = r.requireUser();
            JsonObject show = b.findBy("roadShows", "id", r.param("showId"));
            if (show == null) {
                throw new Refused("路演不存在");
            }
            String type = r.param("reservationType", "1");
            if (reservation(b, Backend.str(user, "id"), Backend.str(show, "id")) != null) {
                throw new Refused("1".equals(type) ? "您已预约" : "您已报名");
            }
            if (!"1".equals(type) && (r.param("userName", "").isEmpty() || !r.param("userPhone", "").matches("\\d{11}"))) {
                throw new Refused("请填写姓名和正确的联系方式");
            }
            JsonObject row = new JsonObject();
            row.add("showId", show.get("id"));
            row.add("userId", user.get("id"));
            row.addProperty("reservationType", type);
            row.addProperty("userName", r.param("userName", ""));
            row.addProperty("userPhone", r.param("userPhone", ""));
            row.addProperty("createTime", Backend.now());
            b.add("reservations", row);
            return null;
        });
    }

    /** Sets startTime and endTime from the row's startDay/startAt or startInMinutes, and lengthMinutes. */
    private static void schedule(JsonObject s) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        if (s.has("startDay")) {
            String[] hms = Backend.str(s, "startAt").split(":");
            c.add(Calendar.DAY_OF_MONTH, s.get("startDay").getAsInt());
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0]));
            c.set(Calendar.MINUTE, Integer.parseInt(hms[1]));
            c.set(Calendar.SECOND, Integer.parseInt(hms[2]));
        } else {
            c.set(Calendar.SECOND, 0);
            c.add(Calendar.MINUTE, s.get("startInMinutes").getAsInt());
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        s.addProperty("startTime", f.format(c.getTime()));
        c.add(Calendar.MINUTE, s.get("lengthMinutes").getAsInt());
        s.addProperty("endTime", f.format(c.getTime()));
    }

    /** 0 not started, 1 live, 2 ended. */
    static int status(JsonObject s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            if (now.before(f.parse(Backend.str(s, "startTime")))) {
                return 0;
            }
            return now.before(f.parse(Backend.str(s, "endTime"))) ? 1 : 2;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject withStatus(JsonObject s) {
        JsonObject out = s.deepCopy();
        out.addProperty("showStatus", status(s));
        return out;
    }

    /** The online roadshows by start time, each with its status. */
    private static List<JsonObject> online(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list("roadShows")) {
            JsonObject s = e.getAsJsonObject();
            if ("1".equals(Backend.str(s, "showType"))) {
                out.add(withStatus(s));
            }
        }
        out.sort(Comparator.comparing(s -> Backend.str(s, "startTime")));
        return out;
    }

    private static JsonObject reservation(Backend b, String userId, String showId) {
        for (JsonElement e : b.list("reservations")) {
            JsonObject row = e.getAsJsonObject();
            if (userId.equals(Backend.str(row, "userId")) && showId.equals(Backend.str(row, "showId"))) {
                return row;
            }
        }
        return null;
    }
}
