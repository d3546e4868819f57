/*
 * Part of the backend stand-in (see Backend): accounts, QR login, favourites and play history kept
 * while it runs, child-mode settings, and the paid parts. Device activation always refuses; feature
 * payment, VIP goods and orders and pay-per-film always answer unpaid.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Backend.NO_DATA;
import static server.Backend.REFUSED;
import static server.Backend.fail;
import static server.Backend.find;
import static server.Backend.ok;
import static server.Backend.route;
import static server.Backend.rows;

final class UserHandlers {

    /** What the server keeps while it runs: users, pending QR logins, favourites, history, child settings. */
    static final class State {
        static final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
        static final Map<String, Long> logins = new LinkedHashMap<>();
        /** Per owner: "type:rid" in the order added, favourites and followed teams alike. */
        static final Map<String, List<String>> favourites = new LinkedHashMap<>();
        /** Per owner: film id to the last-play record, most recent last. */
        static final Map<String, LinkedHashMap<Integer, Map<String, Object>>> history = new LinkedHashMap<>();
        static final Map<String, Map<String, Object>> children = new LinkedHashMap<>();

        static synchronized void clear() {
            users.clear();
            logins.clear();
            favourites.clear();
            history.clear();
            children.clear();
        }
    }

    private UserHandlers() {
    }

    /** A logged-in user owns their lists; a device that is not logged in owns its own. */
    static String owner(Backend.Request request) {
        long user = request.user();
        return user > 0 ? "u" + user : "d" + request.get("deviceEid", request.get("devid", ""));
    }

    static synchronized List<String> favourites(Backend.Request request) {
        return State.favourites.computeIfAbsent(owner(request), k -> new ArrayList<>());
    }

    static synchronized LinkedHashMap<Integer, Map<String, Object>> history(Backend.Request request) {
        return State.history.computeIfAbsent(owner(request), k -> new LinkedHashMap<>());
    }

    static Map<String, Object> status(boolean on) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", on ? 1 : 0);
        return status;
    }

    /** Turns a favourite on (status 1) or off (any other status); answers whether it is now on. */
    static Map<String, Object> setFavourite(Backend.Request request, String type, String rid, boolean on) {
        List<String> list = favourites(request);
        synchronized (UserHandlers.class) {
            list.remove(type + ":" + rid);
            if (on) {
                list.add(type + ":" + rid);
            }
            return status(on);
        }
    }

    static Map<String, Object> vip(boolean paid) {
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("id", 1);
        vip.put("title", "会员");
        vip.put("status", paid ? 1 : 0);
        vip.put("pic", "/img/vip.png");
        vip.put("expire", "");
        return vip;
    }

    static Map<String, Object> newUser(long id) {
        Map<String, Object> user = new LinkedHashMap<>();
        List<Object> vips = new ArrayList<>();
        vips.add(vip(false));
        user.put("id", id);
        user.put("nickname", "用户" + id);
        user.put("headimgUrl", "/img/user-" + id + ".png");
        user.put("sex", 1);
        user.put("vips", vips);
        user.put("vip", Backend.GSON.toJson(vips));
        return user;
    }

    /** One page of the owner's favourites of one type, newest first, as user-centre cards. */
    static Map<String, Object> userCenterPage(List<Map<String, Object>> all, int page, int type) {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("type", type);
        root.put("page", Math.max(page, 1));
        root.put("total", all.size());
        root.put("totalPage", Backend.pages(all.size(), 12));
        root.put("items", Backend.page(all, page, 12));
        return root;
    }

    static Map<String, Object> goods(JsonObject row, String base, String kind) {
        Map<String, Object> item = ContentHandlers.map(row);
        item.put("pic", base + "/img/goods-" + row.get("id").getAsInt() + ".png");
        item.put("tag", row.get("days").getAsInt() + "天");
        item.put("tagColor", "#E0A030");
        item.put("indate", row.get("days").getAsInt() + "天");
        item.put("desc", row.get("title").getAsString() + "，" + row.get("days").getAsInt() + "天有效");
        item.put("payUrl", base + "/pay/" + kind + "?gid=" + row.get("gid").getAsInt());
        return item;
    }

    static void register() {
        // QR login: the code names a page on this server; opening it (as a phone would) marks the
        // login, and the next poll of userinfo gets the user that it created.
        route(r -> {
            String authid = UUID.randomUUID().toString().replace("-", "");
            synchronized (UserHandlers.class) {
                State.logins.put(authid, 0L);
            }
            Map<String, Object> qr = new LinkedHashMap<>();
            qr.put("authid", authid);
            qr.put("loginUrl", r.base + "/v1/user/qrlogin?authid=" + authid);
            return ok(qr);
        }, "/v1/user/loginurl");
        route(r -> {
            synchronized (UserHandlers.class) {
                String authid = r.get("authid", "");
                if (!State.logins.containsKey(authid)) {
                    return Backend.text("unknown login");
                }
                if (State.logins.get(authid) == 0L) {
                    long id = 10001 + State.users.size();
                    State.users.put(id, newUser(id));
                    State.logins.put(authid, id);
                }
                return Backend.text("ok " + State.logins.get(authid));
            }
        }, "/v1/user/qrlogin");
        route(r -> {
            synchronized (UserHandlers.class) {
                Long id = State.logins.get(r.get("authid", ""));
                return id == null || id == 0L ? fail(NO_DATA, "not scanned yet") : ok(State.users.get(id));
            }
        }, "/v1/user/userinfo");
        route(r -> {
            synchronized (UserHandlers.class) {
                Map<String, Object> user = State.users.get(r.user());
                return user == null ? fail(NO_DATA, "no such user") : ok(user);
            }
        }, "/v1/user/getuserinfo");

        // Favourites: relationcollect sets one, collectinfo reads one, the list and clear go by type.
        route(r -> ok(setFavourite(r, r.get("type", "1"), r.get("rid", ""), r.i("status", 0) == 1)), "/v1/collect/relationcollect");
        route(r -> ok(status(favourites(r).contains(r.get("type", "1") + ":" + r.get("rid", "")))), "/v1/collect/collectinfo");
        route(r -> {
            String type = r.get("type", "1");
            List<Map<String, Object>> cards = new ArrayList<>();
            List<String> list = new ArrayList<>(favourites(r));
            for (int i = list.size() - 1; i >= 0; i--) {
                String[] key = list.get(i).split(":", 2);
                Map<String, Object> card = key[0].equals(type) ? ContentHandlers.cardFor(Integer.parseInt(key[0]), Integer.parseInt(key[1]), r.base) : null;
                if (card != null) {
                    cards.add(card);
                }
            }
            return ok(userCenterPage(cards, r.i("page", 1), Integer.parseInt(type)));
        }, "/v1/collect/relationcollectlist");
        route(r -> {
            String type = r.get("type", "");
            synchronized (UserHandlers.class) {
                favourites(r).removeIf(key -> type.isEmpty() || key.startsWith(type + ":"));
            }
            return ok(null);
        }, "/v1/collect/delrelationcollect");

        // Play history: playrecord adds or moves a film to the front with its last-play jump.
        route(r -> {
            int vid = r.i("vid", 0);
            if (find("films", vid) == null) {
                return fail(NO_DATA, "no such film");
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("vid", vid);
            record.put("lastplay", r.get("lastplay", ""));
            record.put("time", System.currentTimeMillis());
            synchronized (UserHandlers.class) {
                history(r).remove(vid);
                history(r).put(vid, record);
            }
            return ok(null);
        }, "/v1/collect/playrecord");
        route(r -> {
            Map<String, Object> record;
            synchronized (UserHandlers.class) {
                record = history(r).get(r.i("vid", 0));
            }
            return record == null ? fail(NO_DATA, "never played") : ok(record);
        }, "/v1/collect/playrecordinfo");
        route(r -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            List<Map<String, Object>> records;
            synchronized (UserHandlers.class) {
                records = new ArrayList<>(history(r).values());
            }
            for (int i = records.size() - 1; i >= 0; i--) {
                Map<String, Object> card = ContentHandlers.cardFor(1, (Integer) records.get(i).get("vid"), r.base);
                card.put("lastplay", records.get(i).get("lastplay"));
                cards.add(card);
            }
            return ok(userCenterPage(cards, r.i("page", 1), 0));
        }, "/v1/collect/playrecordlist");
        route(r -> {
            synchronized (UserHandlers.class) {
                history(r).clear();
            }
            return ok(null);
        }, "/v1/collect/delplayrecord");

        // User centre and VIP: the user's VIP is never paid, goods can be listed but not bought.
        route(r -> {
            Map<String, Object> center = new LinkedHashMap<>();
            synchronized (UserHandlers.class) {
                center.put("user", State.users.get(r.user()));
            }
            center.put("vipInfo", vip(false));
            List<Object> items = new ArrayList<>();
            for (JsonObject row : rows("goods")) {
                items.add(goods(row, r.base, "vip"));
            }
            center.put("items", items);
            return ok(center);
        }, "/skip/center/usercenter");
        route(r -> {
            Map<String, Object> transaction = new LinkedHashMap<>();
            List<Object> items = new ArrayList<>();
            for (JsonObject row : rows("goods")) {
                items.add(goods(row, r.base, "vip"));
            }
            transaction.put("data", items);
            transaction.put("rule", "会员在有效期内可观看全部会员影片。");
            return ok(transaction);
        }, "/v1/center/goodslist");
        route(r -> {
            Map<String, Object> orders = new LinkedHashMap<>();
            orders.put("items", new ArrayList<>());
            return ok(orders);
        }, "/skip/center/orderlist");
        route(r -> {
            // The order that a QR pay would settle: it stays unpaid here.
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", 0);
            order.put("gcid", r.get("authid", ""));
            order.put("orderno", "");
            order.put("status", 0);
            return ok(order);
        }, "/v1/center/orderpayinfo");
        route(r -> {
            JsonObject film = find("films", r.i("aid", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            Map<String, Object> pay = new LinkedHashMap<>();
            int price = film.get("price").getAsInt();
            pay.put("id", film.get("id").getAsInt());
            pay.put("title", film.get("title").getAsString());
            pay.put("pic", r.base + "/img/film-" + film.get("id").getAsInt() + ".png");
            pay.put("bg", r.base + "/img/bg-" + film.get("id").getAsInt() + ".png");
            Map<String, Object> priceInfo = new LinkedHashMap<>();
            priceInfo.put("price", price);
            priceInfo.put("oldPrice", price);
            pay.put("priceInfo", priceInfo);
            pay.put("vipPriceInfo", priceInfo);
            pay.put("discount", 0);
            pay.put("indateStr", "48小时");
            pay.put("desc", "单片点播，购买后48小时内可看");
            pay.put("payUrl", r.base + "/pay/film?aid=" + film.get("id").getAsInt());
            pay.put("is_show_coupon", 0);
            pay.put("isPay", 0);
            return ok(pay);
        }, "/v1/center/gettvodfilm", "/v1/collect/tvodinfo");
        route(r -> fail(REFUSED, "no coupon"), "/v1/user/usevodcoupon");
        route(r -> Backend.text("unpaid: this stand-in takes no payment"), "/pay/*");

        // Device activation always refuses; the purchase list can be shown, never settled.
        route(r -> {
            Map<String, Object> active = new LinkedHashMap<>();
            active.put("status", 0);
            active.put("msgList", ContentHandlers.pushEvents(r.base));
            return ok(active);
        }, "/g1/core/checkisactivate");
        route(r -> {
            Map<String, Object> purchase = new LinkedHashMap<>();
            List<Object> items = new ArrayList<>();
            for (JsonObject row : rows("activationGoods")) {
                items.add(goods(row, r.base, "activation"));
            }
            purchase.put("bg", r.base + "/img/activation-bg.png");
            purchase.put("items", items);
            return ok(purchase);
        }, "/g1/core/activate");
        route(r -> fail(REFUSED, "activation code not valid"), "/g1/core/checkactivationcode");

        // Paid launcher features: listed with their price, never paid.
        route(r -> {
            List<Object> functions = new ArrayList<>();
            for (JsonObject row : rows("functions")) {
                Map<String, Object> function = new LinkedHashMap<>();
                function.put("id", row.get("id").getAsString());
                function.put("title", row.get("title").getAsString());
                function.put("price", row.get("price").getAsInt());
                function.put("isPaid", "0");
                function.put("qrCodeUrl", r.base + "/pay/function?id=" + row.get("id").getAsString());
                functions.add(function);
            }
            return ok(functions);
        }, "/g1/core/subassembly");
        route(r -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("gid", r.get("gid", ""));
            result.put("state", "0");
            return ok(result);
        }, "/g1/core/checkissubactivate");

        // Child mode: profile, password and play-time limit, kept per owner.
        route(r -> ok(child(r)), "/v1/children/getchildinfo");
        route(r -> {
            Map<String, Object> child = child(r);
            child.put("birthday", r.get("birthday", ""));
            child.put("sex", r.i("sex", 0));
            return ok(child);
        }, "/v1/children/childinfo");
        route(r -> {
            Map<String, Object> child = child(r);
            if (!String.valueOf(child.get("password")).equals(r.get("oldpassword", ""))) {
                return fail(REFUSED, "wrong password");
            }
            child.put("password", r.get("newpassword", ""));
            return ok(child);
        }, "/v1/children/changepassword");
        route(r -> {
            Map<String, Object> limit = new LinkedHashMap<>();
            limit.put("suggest", 30);
            limit.put("options", new int[]{15, 30, 45, 60});
            limit.put("playLimitTime", child(r).get("playLimitTime"));
            return ok(limit);
        }, "/v1/children/gettimelimit");
        route(r -> {
            Map<String, Object> quit = new LinkedHashMap<>();
            quit.put("title", "今天的时间用完了");
            quit.put("pic", r.base + "/img/child-quit.png");
            quit.put("items", ContentHandlers.cards(ContentHandlers.films(3, null), r.base, 3));
            return ok(quit);
        }, "/v1/children/gettimeoutinfo");
    }

    static synchronized Map<String, Object> child(Backend.Request request) {
        return State.children.computeIfAbsent(owner(request), k -> {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("birthday", "");
            child.put("sex", 0);
            child.put("password", "");
            child.put("playLimitTime", 30 * 60 * 1000L);
            child.put("launcherMode", 1);
            return child;
        });
    }
}
