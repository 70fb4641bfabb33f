// Stand-in backend routes for the home tab: recommended people (by group, with the distance), the empowerment
// station (services by type and area, their detail, sending a clue), a person's card with card exchange, and coffee coupons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
        b.seed("/backend/home.json");
        b.list("peopleTags").forEach(b.list("userTags")::add);

        // people other than the signed-in user, optionally of one registerFrom group, nearest first when a position is given
        b.route("GET", "/web/homeUser/userList", r -> {
            JsonObject me = r.user();
            String from = r.param("registerFrom", "");
            Double lng = number(r.param("userLongitude")), lat = number(r.param("userLatitude"));
            java.util.List<JsonObject> people = new java.util.ArrayList<>();
            for (JsonElement e : b.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (me != null && Backend.str(me, "id").equals(Backend.str(u, "id"))) {
                    continue;
                }
                if (!from.isEmpty() && !from.equals(Backend.str(u, "registerFrom"))) {
                    continue;
                }
                JsonObject row = person(b, u);
                row.addProperty("distance", distance(b, u, lng, lat));
                people.add(row);
            }
            if (lng != null && lat != null) {
                people.sort(java.util.Comparator.comparing((JsonObject p) -> p.get("distance").isJsonNull()
                        ? Double.MAX_VALUE : p.get("distance").getAsDouble()));
            }
            JsonArray all = new JsonArray();
            people.forEach(all::add);
            JsonObject data = new JsonObject();
            data.add("shopInfo", b.list("shops").size() > 0 ? b.list("shops").get(0) : null);
            data.add("pageUserInfo", Backend.pageOf(all, r));
            return data;
        });

        b.route("GET", "/web/quicklink/showEnergize", r -> b.data().getAsJsonObject("quicklink").get("showEnergize"));

        b.route("GET", "/app-api/app/serveInfo/serveTypeList", r -> b.list("serveTypes"));
        b.route("GET", "/app-api/app/serveInfo/area/tree", r -> b.list("areas"));

        b.route("POST", "/app-api/app/serveInfo/serveInfoList", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : b.list("serveInfos")) {
                JsonObject s = e.getAsJsonObject();
                if (matches(r.param("serveType", ""), s, "serveType") && matches(r.param("provinceCode", ""), s, "provinceCode")
                        && matches(r.param("cityCode", ""), s, "cityCode")) {
                    found.add(s);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", Backend.page(found, r));
            data.addProperty("total", found.size());
            return data;
        });

        b.route("GET", "/app-api/app/serveInfo/detail", r -> {
            JsonObject s = b.findBy("serveInfos", "id", r.param("id"));
            if (s == null) {
                throw new Refused("服务不存在");
            }
            JsonObject data = s.deepCopy();
            data.addProperty("price", s.get("price").isJsonNull() ? "" : Backend.str(s, "price"));
            data.addProperty("alreadyRecord", clue(b, Backend.str(s, "id"), r.param("mobile", "")) != null);
            return data;
        });

        b.route("POST", "/app-api/app/serveInfo/saveClue", r -> {
            String serveId = r.param("serveId", ""), mobile = r.param("mobile", "");
            if (b.findBy("serveInfos", "id", serveId) == null) {
                throw new Refused("服务不存在");
            }
            if (mobile.isEmpty()) {
                throw new Refused("请先登录");
            }
            if (clue(b, serveId, mobile) != null) {
                throw new Refused("已发起过合作");
            }
            JsonObject c = new JsonObject();
            c.addProperty("serveId", Integer.parseInt(serveId));
            c.addProperty("serveType", r.param("serveType", ""));
            c.addProperty("nickName", r.param("nickName", ""));
            c.addProperty("mobile", mobile);
            c.addProperty("clueSource", r.param("clueSource", ""));
            c.addProperty("createTime", Backend.now());
            return b.add("serveClues", c).get("id");
        });

        // relation of the signed-in user to this person: 1 cards exchanged, 2 the person asks for an exchange, 3 neither
        b.route("GET", "/web/personal/getUserInfoById", r -> {
            JsonObject me = r.requireUser();
            JsonObject u = b.findBy("users", "id", r.param("userId"));
            if (u == null) {
                u = b.findBy("users", "imUserId", r.param("imUserId"));
            }
            if (u == null) {
                throw new Refused("用户不存在");
            }
            JsonObject data = person(b, u);
            int relation = relation(b, me, u);
            data.addProperty("relation", relation);
            data.addProperty("friendStatus", relation == 1);
            return data;
        });

        b.route("POST", "/web/card", r -> {
            JsonObject me = r.requireUser();
            JsonObject friend = b.findBy("users", "id", r.param("friendId"));
            if (friend == null || Backend.str(friend, "id").equals(Backend.str(me, "id"))) {
                throw new Refused("用户不存在");
            }
            if (relation(b, me, friend) == 1) {
                throw new Refused("已交换过名片");
            }
            // asking again renews the waiting request
            JsonObject card = pending(b, Backend.str(me, "id"), Backend.str(friend, "id"));
            if (card == null) {
                card = new JsonObject();
                card.add("userId", me.get("id"));
                card.add("friendId", friend.get("id"));
                card.addProperty("status", 0);
                b.add("cards", card);
            }
            card.addProperty("msg", r.param("msg", ""));
            card.addProperty("createTime", Backend.now());
            JsonObject m = new JsonObject();
            m.add("userId", friend.get("id"));
            m.addProperty("type", 20);
            m.addProperty("title", "名片交换");
            m.addProperty("msg", Backend.str(me, "nickName") + "请求与您交换名片");
            m.addProperty("isShow", 0);
            m.addProperty("createTime", Backend.now());
            b.add("messages", m);
            return null;
        });

        b.route("POST", "/web/card/send", r -> {
            JsonObject me = r.requireUser();
            JsonObject card = pending(b, r.param("friendId", ""), Backend.str(me, "id"));
            if (card == null) {
                throw new Refused("没有待同意的名片交换");
            }
            card.addProperty("status", 1);
            return null;
        });

        // type 1 usable, 3 used or expired (the user's coupons), 2 coupons on sale
        b.route("POST", "/goods/coupon/selectGivenCoupon", r -> {
            JsonObject me = r.requireUser();
            String type = r.param("type", "");
            if ("2".equals(type)) {
                return b.list("saleCoupons");
            }
            String now = Backend.now();
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("userCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!Backend.str(me, "id").equals(Backend.str(c, "userId"))) {
                    continue;
                }
                boolean usable = "0".equals(Backend.str(c, "useStatus")) && now.compareTo(Backend.str(c, "effectiveEndTime")) <= 0;
                if (usable == "1".equals(type)) {
                    JsonObject row = c.deepCopy();
                    row.addProperty("effectiveTime", Backend.str(c, "effectiveEndTime").substring(0, 10));
                    out.add(row);
                }
            }
            return out;
        });
    }

    /** The user's public fields with their tags (personal 11, industry 10, need 12). */
    private static JsonObject person(Backend b, JsonObject u) {
        JsonObject row = new JsonObject();
        for (String f : new String[] {"id", "nickName", "avatarUrl", "gender", "imUserId", "companyName", "jobName", "introduce", "createTime"}) {
            row.add(f, u.get(f));
        }
        row.add("userId", u.get("id"));
        row.add("personalTag", tags(b, u, "11"));
        row.add("industryTag", tags(b, u, "10"));
        row.add("requireTag", tags(b, u, "12"));
        return row;
    }

    private static JsonArray tags(Backend b, JsonObject u, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list("userTags")) {
            JsonObject row = e.getAsJsonObject();
            if (Backend.str(u, "id").equals(Backend.str(row, "userId")) && type.equals(Backend.str(row, "tagType"))) {
                JsonObject t = b.find("tags", row.get("tagId").getAsLong());
                if (t != null) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", t.get("id"));
                    tag.add("userId", u.get("id"));
                    tag.addProperty("tagType", Integer.parseInt(type));
                    tag.add("tagName", t.get("tagName"));
                    out.add(tag);
                }
            }
        }
        return out;
    }

    private static int relation(Backend b, JsonObject me, JsonObject u) {
        String a = Backend.str(me, "id"), c = Backend.str(u, "id");
        for (JsonElement e : b.list("cards")) {
            JsonObject card = e.getAsJsonObject();
            String from = Backend.str(card, "userId"), to = Backend.str(card, "friendId");
            if ("1".equals(Backend.str(card, "status")) && (a.equals(from) && c.equals(to) || a.equals(to) && c.equals(from))) {
                return 1;
            }
        }
        return pending(b, c, a) != null ? 2 : 3;
    }

    /** The card the user `from` sent to `to` that waits for an answer, or null. */
    private static JsonObject pending(Backend b, String from, String to) {
        for (JsonElement e : b.list("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (from.equals(Backend.str(card, "userId")) && to.equals(Backend.str(card, "friendId")) && "0".equals(Backend.str(card, "status"))) {
                return card;
            }
        }
        return null;
    }

    private static JsonObject clue(Backend b, String serveId, String mobile) {
        for (JsonElement e : b.list("serveClues")) {
            JsonObject c = e.getAsJsonObject();
            if (serveId.equals(Backend.str(c, "serveId")) && mobile.equals(Backend.str(c, "mobile"))) {
                return c;
            }
        }
        return null;
    }

    /** A filter value matches when empty or equal to the field. */
    private static boolean matches(String wanted, JsonObject row, String field) {
        return wanted.isEmpty() || wanted.equals(Backend.str(row, field));
    }

    /** Kilometres from the given position to the user, one decimal, or null when either is unknown. */
    private static String distance(Backend b, JsonObject u, Double lng, Double lat) {
        JsonObject at = b.findBy("userLocations", "userId", Backend.str(u, "id"));
        if (lng == null || lat == null || at == null) {
            return null;
        }
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(at.get("latitude").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(at.get("longitude").getAsDouble() - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return String.format(java.util.Locale.ROOT, "%.1f", 6371 * 2 * Math.asin(Math.sqrt(h)));
    }

    private static Double number(String s) {
        try {
            return s == null || s.isEmpty() ? null : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
