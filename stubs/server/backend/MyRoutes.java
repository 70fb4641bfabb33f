// Stand-in backend routes for the my tab: profile summary, tags (all, the user's, custom), the attachment, coupons and coupon gifts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

final class MyRoutes {
    private MyRoutes() {
    }

    static void register(Backend b) {
        b.seed("/backend/my.json");

        b.route("GET", "/web/personal/info", r -> {
            JsonObject user = r.requireUser();
            JsonObject card = new JsonObject();
            for (String f : new String[] {"avatarUrl", "nickName", "companyName", "jobName"}) {
                card.add(f, user.get(f));
            }
            card.add("tagList", userTags(b, user, "11"));
            JsonArray out = new JsonArray();
            out.add(card);
            return out;
        });

        // reviewed tags of one type; custom tags wait for review (status 0)
        b.route("GET", "/web/tag/getTagByType", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("tags")) {
                JsonObject t = e.getAsJsonObject();
                if (r.param("tagType", "").equals(Backend.str(t, "tagType")) && "1".equals(Backend.str(t, "status"))) {
                    out.add(t);
                }
            }
            return out;
        });
        b.route("GET", "/web/personal/tag", r -> userTags(b, r.requireUser(), r.param("type", "")));
        b.route("POST", "/web/personal/tag", r -> {
            JsonObject user = r.requireUser();
            String type = r.param("type", "");
            String tag = r.param("tag", "");
            if (tag.isEmpty()) {
                throw new Refused("至少选择一个标签");
            }
            String[] ids = tag.split(",");
            if (ids.length > 10) {
                throw new Refused("最多选择10个标签");
            }
            for (String id : ids) {
                JsonObject t = b.findBy("tags", "id", id.trim());
                if (t == null || !type.equals(Backend.str(t, "tagType"))) {
                    throw new Refused("标签不存在");
                }
            }
            String userId = Backend.str(user, "id");
            for (Iterator<JsonElement> it = b.list("userTags").iterator(); it.hasNext(); ) {
                JsonObject row = it.next().getAsJsonObject();
                if (userId.equals(Backend.str(row, "userId")) && type.equals(Backend.str(row, "tagType"))) {
                    it.remove();
                }
            }
            for (String id : ids) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", user.get("id").getAsInt());
                row.addProperty("tagType", type);
                row.addProperty("tagId", Integer.parseInt(id.trim()));
                b.list("userTags").add(row);
            }
            return null;
        });
        b.route("POST", "/web/tag/saveUserTag", r -> {
            JsonObject user = r.requireUser();
            String name = r.param("tagName", "").trim();
            if (name.isEmpty()) {
                throw new Refused("请输入标签名称");
            }
            JsonObject t = new JsonObject();
            t.addProperty("tagType", r.param("tagType", ""));
            t.addProperty("tagName", name);
            t.addProperty("status", 0);
            t.addProperty("userId", user.get("id").getAsInt());
            return b.add("tags", t).get("id");
        });

        // the user's attachment (the latest), and its rename
        b.route("GET", "/talents/refile", r -> {
            JsonArray mine = mine(b, "attachments", "userId", r.requireUser());
            return mine.isEmpty() ? null : mine.get(mine.size() - 1);
        });
        b.route("PUT", "/talents/refile", r -> {
            JsonObject file = b.find("attachments", r.intParam("id", -1));
            if (file == null || !Backend.str(r.requireUser(), "id").equals(Backend.str(file, "userId"))) {
                throw new Refused("附件不存在");
            }
            file.addProperty("title", r.param("title", ""));
            return null;
        });

        // coupons: effective 1 = unused and not expired, anything else = used or expired
        b.route("POST", "/goods/coupon/selectCouponByParams", r -> {
            boolean valid = "1".equals(r.param("effective"));
            String now = Backend.now();
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(b, "userCoupons", "userId", r.requireUser())) {
                JsonObject c = e.getAsJsonObject();
                boolean usable = "0".equals(Backend.str(c, "useStatus")) && now.compareTo(Backend.str(c, "effectiveEndTime")) <= 0;
                if (usable == valid) {
                    out.add(c);
                }
            }
            return out;
        });
        // gift records: sendType 1 = given by the user, 2 = received; giveUserName names the other side
        b.route("POST", "/goods/coupon/selectCouponGiveRecord", r -> {
            boolean sent = "1".equals(r.param("sendType"));
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(b, "couponGives", sent ? "fromUserId" : "toUserId", r.requireUser())) {
                JsonObject g = e.getAsJsonObject();
                JsonObject row = b.find("userCoupons", g.get("couponId").getAsLong()).deepCopy();
                row.addProperty("id", g.get("id").getAsInt());
                row.addProperty("couponId", g.get("couponId").getAsInt());
                row.addProperty("giveTime", Backend.str(g, "giveTime"));
                row.addProperty("giveStatus", g.get(sent ? "sendStatus" : "receiveStatus").getAsInt());
                JsonObject other = b.find("users", g.get(sent ? "toUserId" : "fromUserId").getAsLong());
                row.addProperty("giveUserName", other == null ? "" : Backend.str(other, "nickName"));
                out.add(row);
            }
            return out;
        });
    }

    /** The user's tags of one type, as {id, tagName}. */
    private static JsonArray userTags(Backend b, JsonObject user, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(b, "userTags", "userId", user)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject t = b.find("tags", row.get("tagId").getAsLong());
            if (type.equals(Backend.str(row, "tagType")) && t != null) {
                JsonObject tag = new JsonObject();
                tag.add("id", t.get("id"));
                tag.add("tagName", t.get("tagName"));
                out.add(tag);
            }
        }
        return out;
    }

    /** The rows of the named array whose field holds the user's id. */
    private static JsonArray mine(Backend b, String name, String field, JsonObject user) {
        String userId = Backend.str(user, "id");
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list(name)) {
            if (userId.equals(Backend.str(e.getAsJsonObject(), field))) {
                out.add(e);
            }
        }
        return out;
    }
}
