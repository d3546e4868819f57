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
        /** The common parameters of a device ("mac/brand/rommodel/packagename") to the device id last sent with them. */
        static final Map<String, String> devices = new LinkedHashMap<>();

        static synchronized void clear() {
            users.clear();
            logins.clear();
            favourites.clear();
            history.clear();
            children.clear();
            devices.clear();
        }
    }

    private UserHandlers() {
    }

    /**
     * A logged-in user owns their lists; a device that is not logged in owns its own, by the device id
     * that it sends or, in a request without one, by the id last sent with the same common parameters.
     */
    static synchronized String owner(Backend.Request request) {
        long user = request.user();
        String device = request.get("mac", "") + "/" + request.get("brand", "") + "/" + request.get("rommodel", "") + "/" + request.get("packagename", "");
        String id = request.get("deviceEid", request.get("devid", ""));
        if (id.isEmpty()) {
            id = State.devices.getOrDefault(device, "");
        } else {
            State.devices.put(device, id);
        }
        return user > 0 ? "u" + user : "d" + id;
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

    static Map<String, Object> vip(boolean paid, String base) {
        Map<String, Object> vip = new LinkedHashMap<>();
        vip.put("id", 1);
        vip.put("title", "会员");
        vip.put("status", paid ? 1 : 0);
        vip.put("pic", base + "/img/vip.png");
        vip.put("expire", "");
        return vip;
    }

    static Map<String, Object> newUser(long id, String base) {
        Map<String, Object> user = new LinkedHashMap<>();
        List<Object> vips = new ArrayList<>();
        vips.add(vip(false, base));
        user.put("id", id);
        user.put("nickname", "用户" + id);
        user.put("headimgUrl", base + "/img/user-" + id + ".png");
        user.put("sex", 1);
        user.put("vips", vips);
        user.put("vip", Backend.GSON.toJson(vips));
        return user;
    }

    /** One page of user-centre cards (FILM_LINE feed), or an EMPTY feed when there are none. */
    static Map<String, Object> userCenterPage(List<Map<String, Object>> all, int page, String base, String empty) {
        Map<String, Object> root = new LinkedHashMap<>();
        List<Object> feeds = new ArrayList<>();
        if (all.isEmpty()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", empty);
            item.put("pic", base + "/img/empty.png");
            item.put("jumpConfig", ContentHandlers.jump(0, "db://medialist?cid=1&vodid=1"));
            feeds.add(ContentHandlers.feed(2, "itemList", ContentHandlers.feeds(item)));
        } else {
            feeds.add(ContentHandlers.feed(1, "itemList", Backend.page(all, page, 12)));
        }
        root.put("page", Math.max(page, 1));
        root.put("pageNum", Backend.pages(all.size(), 12));
        root.put("filmFeedList", feeds);
        return root;
    }

    /** A price of the data (in fen) as the goods and feature screens print it: yuan, such as "19.9" or "69". */
    static String yuan(int fen) {
        return java.math.BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    static Map<String, Object> goods(JsonObject row, String base, String kind) {
        Map<String, Object> item = new LinkedHashMap<>();
        int days = row.get("days").getAsInt();
        item.put("id", row.get("id").getAsInt());
        item.put("gid", row.get("gid").getAsInt());
        item.put("title", row.get("title").getAsString());
        item.put("subTitle", days + "天有效");
        item.put("pic", base + "/img/goods-" + row.get("id").getAsInt() + ".png");
        item.put("tag", days >= 365 ? "超值" : "");
        item.put("tagColor", "#E0A030");
        item.put("oldPrice", yuan(row.get("oldPrice").getAsInt()));
        item.put("price", yuan(row.get("price").getAsInt()));
        item.put("indate", days + "天");
        item.put("desc", row.get("title").getAsString() + "，" + days + "天有效");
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
                    State.users.put(id, newUser(id, r.base));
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
            return ok(userCenterPage(cards, r.i("page", 1), r.base, "还没有收藏"));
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
            String lastplay = r.get("lastplay", "");
            if (lastplay.isEmpty() || lastplay.equals("null")) {
                // A record sent without its last play is how the user centre deletes one.
                synchronized (UserHandlers.class) {
                    history(r).remove(vid);
                }
                return ok(null);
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
            if (record == null) {
                return ok(null);
            }
            Map<String, Object> played = new LinkedHashMap<>(record);
            String lastplay = String.valueOf(record.get("lastplay"));
            played.put("jumpConfig", lastplay.startsWith("{") ? com.google.gson.JsonParser.parseString(lastplay) : null);
            return ok(played);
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
            return ok(userCenterPage(cards, r.i("page", 1), r.base, "还没有观看记录"));
        }, "/v1/collect/playrecordlist");
        route(r -> {
            synchronized (UserHandlers.class) {
                history(r).clear();
            }
            return ok(null);
        }, "/v1/collect/delplayrecord");

        // User centre and VIP: the user's VIP is never paid, goods can be listed but not bought.
        route(r -> {
            Map<String, Object> user;
            synchronized (UserHandlers.class) {
                user = State.users.get(r.user());
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", 1);
            info.put("title", user == null ? "登录后开通会员" : user.get("nickname") + " · 未开通会员");
            info.put("subTitle", "开通会员看全部会员影片");
            info.put("pic", r.base + "/img/vip.png");
            info.put("bg", r.base + "/img/bg-vip.png");
            info.put("color", "#E0A030");
            info.put("jumpConfig", ContentHandlers.jump(0, user == null ? "db://userlogin" : "db://viptransaction?id=1"));
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("type", 4);
            line.put("userVipItems", ContentHandlers.feeds(info));
            List<Object> banners = new ArrayList<>();
            for (JsonObject film : rows("films")) {
                if (film.get("vip").getAsInt() == 1) {
                    Map<String, Object> banner = ContentHandlers.filmCard(film, r.base);
                    banner.put("imgUrl", r.base + "/img/bg-" + film.get("id").getAsInt() + ".png");
                    banners.add(banner);
                }
            }
            Map<String, Object> bannerLine = new LinkedHashMap<>();
            bannerLine.put("type", 5);
            bannerLine.put("userVipItems", banners);
            return ok(ContentHandlers.feeds(line, bannerLine));
        }, "/skip/center/usercenter");
        route(r -> {
            List<Object> items = new ArrayList<>();
            for (JsonObject row : rows("goods")) {
                items.add(goods(row, r.base, "vip"));
            }
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("id", 1);
            vip.put("proTitle", "会员");
            vip.put("bg", r.base + "/img/bg-vip.png");
            vip.put("items", items);
            vip.put("jumpConfig", ContentHandlers.jump(0, "db://viptransaction?id=1"));
            Map<String, Object> transaction = new LinkedHashMap<>();
            transaction.put("data", ContentHandlers.feeds(vip));
            transaction.put("rule", "会员在有效期内可观看全部会员影片。");
            return ok(transaction);
        }, "/v1/center/goodslist");
        route(r -> {
            Map<String, Object> orders = new LinkedHashMap<>();
            orders.put("items", new ArrayList<>());
            return ok(orders);
        }, "/skip/center/orderlist");
        // The order that a QR pay would settle: the app takes any answer with data as paid, so
        // the stand-in, which takes no payment, answers that nothing is paid yet.
        route(r -> fail(NO_DATA, "not paid yet"), "/v1/center/orderpayinfo");
        route(r -> {
            // Pay-per-film: the offer of a film that needs it; it is never paid here.
            JsonObject film = find("films", r.i("aid", 0));
            if (film == null || film.get("tvod").getAsInt() != 1) {
                return fail(NO_DATA, "not a pay-per-view film");
            }
            int id = film.get("id").getAsInt();
            float price = film.get("price").getAsInt() / 100f;
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("id", id);
            pay.put("title", film.get("title").getAsString());
            pay.put("pic", r.base + "/img/film-" + id + ".png");
            pay.put("bg", r.base + "/img/bg-" + id + ".png");
            pay.put("priceInfo", price(price, "单片购买"));
            pay.put("vipPriceInfo", price(price * 0.8f, "会员价"));
            pay.put("discount", 8);
            pay.put("indateStr", "48小时");
            pay.put("desc", "单片点播，购买后48小时内可看");
            pay.put("payUrl", r.base + "/pay/film?aid=" + id);
            pay.put("jumpConfig", ContentHandlers.jump(0, "db://mediadetail?id=" + id));
            pay.put("is_show_coupon", 0);
            return ok(pay);
        }, "/v1/center/gettvodfilm");
        route(r -> {
            JsonObject film = find("films", r.i("aid", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            int id = film.get("id").getAsInt();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isPay", 0);
            info.put("focus", r.base + "/img/pay-" + id + "-focus.png");
            info.put("pic", r.base + "/img/pay-" + id + ".png");
            info.put("jumpConfig", ContentHandlers.jump(0, film.get("tvod").getAsInt() == 1 ? "db://payfilm?aid=" + id : "db://viptransaction?id=1"));
            return ok(info);
        }, "/v1/collect/tvodinfo");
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
                function.put("price", yuan(row.get("price").getAsInt()));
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
            String birthday = r.get("birthday", "");
            child.put("age", birthday.length() >= 4 ? String.valueOf(java.time.LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4))) : "");
            // The line that the parent settings' child tile shows: the sex as the gender page names it, and the age.
            String sex = r.i("sex", 0) == 1 ? "男孩 " : r.i("sex", 0) == 2 ? "女孩 " : "";
            child.put("info", birthday.isEmpty() ? "" : sex + child.get("age") + "岁");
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
            limit.put("subTile", "建议每次观看不超过30分钟");
            limit.put("playLimitTime", child(r).get("playLimitTime"));
            return ok(limit);
        }, "/v1/children/gettimelimit");
        route(r -> {
            Map<String, Object> quit = new LinkedHashMap<>();
            quit.put("title", "今天的时间用完了，明天再看吧");
            return ok(quit);
        }, "/v1/children/gettimeoutinfo");
    }

    static Map<String, Object> price(float price, String subTitle) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("price", price);
        info.put("priceTxt", String.format("%.2f元", price));
        info.put("subTitle", subTitle);
        return info;
    }

    static synchronized Map<String, Object> child(Backend.Request request) {
        return State.children.computeIfAbsent(owner(request), k -> {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("birthday", "");
            child.put("sex", 0);
            child.put("password", "");
            child.put("playLimitTime", 30 * 60 * 1000L);
            child.put("launcherMode", 1);
            child.put("age", "");
            child.put("info", "");
            child.put("sleepTime", 0L);
            return child;
        });
    }
}
