// Stand-in backend routes for coffee ordering: a shop's menu, each user's cart, order previews, orders with the WeChat pay fields, and my orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Prices are computed here from the stored sizes and the quantities; cart rows and order lines hold
 * the line total (size price times quantity). Billing can't be had: every order is made unpaid, and
 * only a test's call of Backend.markPaid marks one paid, which verifyOrder then turns into "待取餐"
 * (status 30) with a pickup code.
 */
final class OrderRoutes {
    /** Order status: 10 unpaid, 20 cancelled, 30 waiting for pickup, 70 completed. */
    static final int UNPAID = 10;
    static final int TO_PICK_UP = 30;
    /** The merchant of the pay stand-in, and the key it signs the pay fields with. */
    private static final String APP_ID = "wx0000000000000000";
    private static final String PARTNER_ID = "1230000001";
    private static final String PAY_KEY = "stand-in-merchant-key";
    private static final SecureRandom RANDOM = new SecureRandom();

    private OrderRoutes() {
    }

    static void register(Backend b) {
        b.seed("/backend/order.json");

        // The shop's categories, each with the number of this user's cart items in it.
        b.route("GET", "/goods/searchGoods/{shopId}", r -> {
            String shopId = r.var("shopId");
            JsonObject user = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("goodsTypes")) {
                JsonObject type = e.getAsJsonObject();
                if (!shopId.equals(Backend.str(type, "shopId"))) {
                    continue;
                }
                int cartNum = 0;
                if (user != null) {
                    for (JsonObject row : cart(b, user, shopId)) {
                        JsonObject goods = b.find("goods", row.get("goodsId").getAsLong());
                        if (goods != null && Backend.str(type, "id").equals(Backend.str(goods, "typeId"))) {
                            cartNum += row.get("number").getAsInt();
                        }
                    }
                }
                JsonObject o = type.deepCopy();
                o.addProperty("cartNum", cartNum);
                out.add(o);
            }
            return out;
        });

        // The goods of a category (paged), priced at their default size.
        b.route("GET", "/goods/searchGoods", r -> {
            String typeId = r.param("typeId", "");
            JsonArray found = new JsonArray();
            for (JsonElement e : b.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (!typeId.equals(Backend.str(goods, "typeId"))) {
                    continue;
                }
                JsonObject size = defaultSize(goods);
                JsonObject o = new JsonObject();
                o.add("id", goods.get("id"));
                o.add("goodsName", goods.get("goodsName"));
                o.add("introduce", goods.get("introduce"));
                o.add("imageUrl", goods.get("imageUrl"));
                o.add("typeId", goods.get("typeId"));
                o.addProperty("prices", Backend.str(size, "price"));
                o.addProperty("costPrices", Backend.str(size, "costPrice"));
                o.addProperty("price", cents(money(size, "price")));
                o.addProperty("costPrice", cents(money(size, "costPrice")));
                found.add(o);
            }
            return Backend.page(found, r);
        });

        b.route("GET", "/goods/searchGoodsinfo/{id}", r -> {
            JsonObject goods = b.find("goods", r.intVar("id"));
            if (goods == null) {
                throw new Refused("商品不存在");
            }
            return goods;
        });

        b.route("GET", "/goods/shopping/searchShoppingCartByShop", r -> {
            List<JsonObject> rows = cart(b, r.requireUser(), r.param("shopId", ""));
            if (rows.isEmpty()) {
                return null;
            }
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return Backend.page(out, r);
        });

        // The same goods, size and options again add to the row's quantity.
        b.route("POST", "/goods/shopping/addShoppingCart", r -> {
            JsonObject user = r.requireUser();
            JsonObject goods = b.find("goods", toLong(r.param("goodsId")));
            JsonObject size = goods == null ? null : size(goods, r.param("goodsSizeId"));
            if (size == null) {
                throw new Refused("商品不存在");
            }
            String dicts = r.param("dicts", "");
            List<String> names = dictNames(goods, dicts);
            int number = quantity(r.param("number"), 99);
            JsonObject row = null;
            for (JsonObject o : cart(b, user, Backend.str(goods, "shopId"))) {
                if (Backend.str(o, "goodsSizeId").equals(Backend.str(size, "id"))
                        && idSet(Backend.str(o, "dictIds")).equals(idSet(dicts))) {
                    row = o;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.add("userId", user.get("id"));
                row.add("shopId", goods.get("shopId"));
                row.add("goodsId", goods.get("id"));
                row.add("goodsSizeId", size.get("id"));
                row.addProperty("dictIds", dicts);
                row.addProperty("dictName", Backend.str(size, "sizeName") + (names.isEmpty() ? "" : "/" + String.join("/", names)));
                row.add("goodsGropName", goods.get("goodsName"));
                row.add("imgUrl", goods.get("imageUrl"));
                row.addProperty("isPitch", true);
                row.addProperty("number", 0);
                b.add("shoppingCarts", row);
            }
            setNumber(b, row, Math.min(99, row.get("number").getAsInt() + number));
            return null;
        });

        b.route("POST", "/goods/shopping/upShoppingNumber/{cartId}/{number}", r -> {
            JsonObject row = cartRow(b, r.requireUser(), r.var("cartId"));
            setNumber(b, row, quantity(r.var("number"), 99));
            return null;
        });

        b.route("POST", "/goods/shopping/delShopping", r -> {
            JsonObject user = r.requireUser();
            Set<String> ids = idSet(r.param("ids", ""));
            if (ids.isEmpty()) {
                throw new Refused("请选择商品");
            }
            JsonArray all = b.list("shoppingCarts");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (ids.contains(Backend.str(o, "id")) && Backend.str(user, "id").equals(Backend.str(o, "userId"))) {
                    all.remove(i);
                }
            }
            return null;
        });

        b.route("POST", "/goods/order/preOrder", r -> preview(cartRows(b, r.requireUser(), r.param("shoppingId", ""))));

        b.route("POST", "/goods/order/preOrderByGoods", r -> {
            r.requireUser();
            return preview(List.of(goodsLine(b, r)));
        });

        b.route("POST", "/goods/order/affirmOrder", r -> {
            JsonObject user = r.requireUser();
            List<JsonObject> rows = cartRows(b, user, r.param("shoppingIds", ""));
            JsonObject order = newOrder(b, user, rows, r.param("remark", ""));
            b.list("shoppingCarts").asList().removeAll(rows);
            return payFields(order);
        });

        b.route("POST", "/goods/order/affirmOrderByGoods", r -> {
            JsonObject user = r.requireUser();
            return payFields(newOrder(b, user, List.of(goodsLine(b, r)), r.param("remark", "")));
        });

        b.route("POST", "/goods/order/verifyOrder/{id}", r -> {
            JsonObject order = order(b, r.requireUser(), r.var("id"));
            if (!order.get("paid").getAsBoolean()) {
                throw new Refused("订单未支付");
            }
            if (order.get("status").getAsInt() == UNPAID) {
                int codes = 0;
                for (JsonElement e : b.list("goodsOrders")) {
                    if (Backend.str(e.getAsJsonObject(), "takeUpCode") != null) {
                        codes++;
                    }
                }
                order.addProperty("status", TO_PICK_UP);
                order.addProperty("takeUpCode", String.valueOf(1001 + codes));
                order.addProperty("payTime", Backend.now());
                order.addProperty("updateTime", Backend.now());
            }
            return order;
        });

        b.route("GET", "/goods/order/orderInfo/{id}", r -> order(b, r.requireUser(), r.var("id")));

        // My orders, newest first, of one status or ("") all.
        b.route("GET", "/goods/order/searchAllOrder", r -> {
            String userId = Backend.str(r.requireUser(), "id");
            String status = r.param("status", "");
            JsonArray found = new JsonArray();
            JsonArray all = b.list("goodsOrders");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (userId.equals(Backend.str(o, "userId")) && (status.isEmpty() || status.equals(Backend.str(o, "status")))) {
                    found.add(o);
                }
            }
            return Backend.pageOf(found, r);
        });
    }

    /** The test's side door (Backend.markPaid): WeChat has taken the money for this order. */
    static void markPaid(Backend b, long orderId) {
        JsonObject order = b.find("goodsOrders", orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        order.addProperty("paid", true);
    }

    // ---- cart ----

    private static List<JsonObject> cart(Backend b, JsonObject user, String shopId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.list("shoppingCarts")) {
            JsonObject o = e.getAsJsonObject();
            if (Backend.str(user, "id").equals(Backend.str(o, "userId")) && shopId.equals(Backend.str(o, "shopId"))) {
                rows.add(o);
            }
        }
        return rows;
    }

    private static JsonObject cartRow(Backend b, JsonObject user, String id) throws Refused {
        JsonObject row = b.findBy("shoppingCarts", "id", id);
        if (row == null || !Backend.str(user, "id").equals(Backend.str(row, "userId"))) {
            throw new Refused("购物车中没有该商品");
        }
        return row;
    }

    /** The user's cart rows of a comma list of ids; refused when empty or one is not the user's. */
    private static List<JsonObject> cartRows(Backend b, JsonObject user, String ids) throws Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : idSet(ids)) {
            rows.add(cartRow(b, user, id));
        }
        if (rows.isEmpty()) {
            throw new Refused("请选择商品");
        }
        return rows;
    }

    /** Sets a cart row's quantity and its line prices from its size. */
    private static void setNumber(Backend b, JsonObject row, int number) {
        JsonObject size = size(b.find("goods", row.get("goodsId").getAsLong()), Backend.str(row, "goodsSizeId"));
        row.addProperty("number", number);
        row.addProperty("price", line(size, "price", number).toPlainString());
        row.addProperty("costPrice", line(size, "costPrice", number).toPlainString());
    }

    // ---- goods ----

    private static JsonObject defaultSize(JsonObject goods) {
        JsonArray sizes = goods.getAsJsonArray("goodsSizeVos");
        for (JsonElement e : sizes) {
            if (e.getAsJsonObject().get("isDefault").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return sizes.get(0).getAsJsonObject();
    }

    private static JsonObject size(JsonObject goods, String sizeId) {
        for (JsonElement e : goods.getAsJsonArray("goodsSizeVos")) {
            if (Backend.str(e.getAsJsonObject(), "id").equals(sizeId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The names of the goods' options with these ids, in the goods' group order; refused for an unknown id. */
    private static List<String> dictNames(JsonObject goods, String ids) throws Refused {
        Set<String> wanted = idSet(ids);
        List<String> names = new ArrayList<>();
        for (JsonElement g : goods.getAsJsonArray("goodsDictVOS")) {
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("dictVOS")) {
                if (wanted.remove(Backend.str(d.getAsJsonObject(), "id"))) {
                    names.add(Backend.str(d.getAsJsonObject(), "dictName"));
                }
            }
        }
        if (!wanted.isEmpty()) {
            throw new Refused("规格不存在");
        }
        return names;
    }

    /** One drink bought at once: the line of the size sizeId, quantity number and options dictIds. */
    private static JsonObject goodsLine(Backend b, Req r) throws Refused {
        String sizeId = r.param("sizeId", "");
        for (JsonElement e : b.list("goods")) {
            JsonObject goods = e.getAsJsonObject();
            JsonObject size = size(goods, sizeId);
            if (size != null) {
                String dicts = r.param("dictIds", "");
                List<String> names = dictNames(goods, dicts);
                int number = quantity(r.param("number"), 100);
                JsonObject line = new JsonObject();
                line.add("shopId", goods.get("shopId"));
                line.add("goodsId", goods.get("id"));
                line.add("goodsSizeId", size.get("id"));
                line.addProperty("dictIds", dicts);
                line.addProperty("dictName", Backend.str(size, "sizeName") + (names.isEmpty() ? "" : "/" + String.join("/", names)));
                line.add("goodsGropName", goods.get("goodsName"));
                line.add("imgUrl", goods.get("imageUrl"));
                line.addProperty("number", number);
                line.addProperty("price", line(size, "price", number).toPlainString());
                line.addProperty("costPrice", line(size, "costPrice", number).toPlainString());
                return line;
            }
        }
        throw new Refused("商品不存在");
    }

    // ---- orders ----

    private static JsonObject preview(List<JsonObject> lines) {
        BigDecimal money = BigDecimal.ZERO.setScale(2);
        JsonArray infos = new JsonArray();
        for (JsonObject line : lines) {
            money = money.add(new BigDecimal(Backend.str(line, "price")));
            infos.add(line);
        }
        JsonObject data = new JsonObject();
        data.addProperty("money", money.toPlainString());
        data.add("onSalePrice", null);
        data.add("shoppingInfoVos", infos);
        return data;
    }

    /** An unpaid order of these lines (cart rows or a bought-now line). */
    private static JsonObject newOrder(Backend b, JsonObject user, List<JsonObject> lines, String remark) {
        int id = b.nextId("goodsOrders");
        JsonObject shop = b.find("shops", lines.get(0).get("shopId").getAsLong());
        BigDecimal pay = BigDecimal.ZERO.setScale(2);
        BigDecimal cost = BigDecimal.ZERO.setScale(2);
        JsonArray infos = new JsonArray();
        for (JsonObject line : lines) {
            BigDecimal price = new BigDecimal(Backend.str(line, "price"));
            BigDecimal costPrice = new BigDecimal(Backend.str(line, "costPrice"));
            pay = pay.add(price);
            cost = cost.add(costPrice);
            JsonObject info = new JsonObject();
            info.addProperty("id", id * 100 + infos.size());
            info.addProperty("orderId", String.valueOf(id));
            info.add("number", line.get("number"));
            info.add("goodsId", line.get("goodsId"));
            info.add("goodsSizeId", line.get("goodsSizeId"));
            info.add("goodsName", line.get("goodsGropName"));
            info.add("dictName", line.get("dictName"));
            info.addProperty("price", cents(price));
            info.addProperty("costPrice", cents(costPrice));
            info.addProperty("price_s", price.toPlainString());
            info.addProperty("costPrice_s", costPrice.toPlainString());
            info.add("imgUrl", line.get("imgUrl"));
            infos.add(info);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.add("userId", user.get("id"));
        order.add("shopId", lines.get(0).get("shopId"));
        order.addProperty("shopName", shop == null ? "" : Backend.str(shop, "shopName"));
        order.addProperty("status", UNPAID);
        order.addProperty("paid", false);
        order.addProperty("payAmount", cents(pay));
        order.addProperty("payAmount_s", pay.toPlainString());
        order.addProperty("costPrice", cents(cost));
        order.addProperty("costPrice_s", cost.toPlainString());
        order.addProperty("payWay", "微信支付");
        order.add("payTime", null);
        order.add("takeUpCode", null);
        order.addProperty("remark", remark);
        order.add("infoVOS", infos);
        order.addProperty("createTime", Backend.now());
        order.addProperty("updateTime", Backend.now());
        return b.add("goodsOrders", order);
    }

    private static JsonObject order(Backend b, JsonObject user, String id) throws Refused {
        JsonObject order = b.findBy("goodsOrders", "id", id);
        if (order == null || !Backend.str(user, "id").equals(Backend.str(order, "userId"))) {
            throw new Refused("订单不存在");
        }
        return order;
    }

    /** What the app hands WeChat to pay the order: a prepay id and the fields signed with the merchant key. */
    private static JsonObject payFields(JsonObject order) {
        String nonce = Long.toHexString(RANDOM.nextLong());
        long timeStamp = System.currentTimeMillis() / 1000;
        // Unlike WeChat Pay, where the prepay id is returned by WeChat in answer to the merchant's
        // unified order request, this stub builds it locally from the current seconds and the
        // order id. The signed fields are therefore never registered with WeChat.
        String prepayId = "wx" + timeStamp + Backend.str(order, "id");
        JsonObject pay = new JsonObject();
        pay.addProperty("appId", APP_ID);
        pay.addProperty("partnerid", PARTNER_ID);
        pay.addProperty("pack", prepayId);
        pay.addProperty("nonceStr", nonce);
        pay.addProperty("timeStamp", timeStamp);
        pay.addProperty("signType", "MD5");
        pay.addProperty("paySign", md5("appid=" + APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + PARTNER_ID
                + "&prepayid=" + prepayId + "&timestamp=" + timeStamp + "&key=" + PAY_KEY));
        pay.addProperty("payOrderId", Backend.str(order, "id"));
        return pay;
    }

    // ---- numbers ----

    private static BigDecimal money(JsonObject size, String field) {
        return new BigDecimal(Backend.str(size, field)).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal line(JsonObject size, String field, int number) {
        return money(size, field).multiply(BigDecimal.valueOf(number));
    }

    private static int cents(BigDecimal amount) {
        return amount.movePointRight(2).intValueExact();
    }

    /** A quantity from 1 to max; refused otherwise. */
    private static int quantity(String s, int max) throws Refused {
        long n = toLong(s);
        if (n < 1 || n > max) {
            throw new Refused("数量需在1到" + max + "之间");
        }
        return (int) n;
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Set<String> idSet(String ids) {
        Set<String> out = new HashSet<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02X", x));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
