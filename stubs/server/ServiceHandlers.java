/*
 * Part of the backend stand-in (see Backend): the app store and its .apk files, weather, time and
 * IP lookup, the upload-app list, device records, the stats and report hosts (kept for tests to read
 * back through Backend.received), the comments on apps (the comment host), and the plain images that the
 * catalog's pictures name.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static server.Backend.NO_DATA;
import static server.Backend.fail;
import static server.Backend.find;
import static server.Backend.ok;
import static server.Backend.route;
import static server.Backend.rows;
import static server.Backend.text;
import static server.ContentHandlers.appCard;
import static server.ContentHandlers.id;
import static server.ContentHandlers.str;

final class ServiceHandlers {

    /** The salt of the stats sign: md5(salt + vname + times + randstr), times and randstr decrypted. */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private ServiceHandlers() {
    }

    static File apk(String name) {
        return new File(Backend.data.get("dir").getAsString(), "apk/" + name);
    }

    static long apkSize(String name) {
        return apk(name).length();
    }

    static String apkMd5(String name) {
        try {
            return md5(Files.readAllBytes(apk(name).toPath()));
        } catch (Exception e) {
            return "";
        }
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static JsonObject appByPackage(String packageName) {
        for (JsonObject app : rows("apps")) {
            if (str(app, "packName").equals(packageName)) {
                return app;
            }
        }
        return null;
    }

    static JsonObject city(String code) {
        for (JsonObject city : rows("cities")) {
            if (str(city, "code").equals(code)) {
                return city;
            }
        }
        return null;
    }

    static Map<String, Object> updateInfo(JsonObject app, String base) {
        Map<String, Object> info = new LinkedHashMap<>();
        String url = base + "/files/" + str(app, "apk");
        info.put("appId", id(app));
        info.put("packageName", str(app, "packName"));
        info.put("versionCode", app.get("versionCode").getAsInt());
        info.put("versionName", str(app, "versionName"));
        info.put("desc", str(app, "desc"));
        info.put("downloadUrl", url);
        info.put("downloadUrl1", url);
        info.put("downloadUrl2", url);
        info.put("totalLength", apkSize(str(app, "apk")));
        info.put("md5v", apkMd5(str(app, "apk")));
        return info;
    }

    static final Map<String, List<Integer>> SCORES = new LinkedHashMap<>();
    /** "appid/devid" of each device that has rated an app, and "appid/tagid" to how often a label was picked. */
    static final Map<String, Integer> RATED = new LinkedHashMap<>();

    static synchronized List<Integer> scores(String appid) {
        return SCORES.computeIfAbsent(appid, k -> new ArrayList<>());
    }

    /** The comments on an app, oldest first, as the comment SDK's Comment reads them (time in epoch milliseconds). */
    static List<Object> comments(int app, String base) {
        List<Object> comments = new ArrayList<>();
        for (JsonObject row : rows("appComments")) {
            if (row.get("app").getAsInt() == app) {
                Map<String, Object> passport = new LinkedHashMap<>();
                passport.put("nickname", str(row, "user"));
                passport.put("img_url", base + "/img/commenter-" + (str(row, "user").hashCode() & 0xffff) + ".png");
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("content", str(row, "content"));
                comment.put("create_time", LocalDateTime.parse(str(row, "time").replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                comment.put("passport", passport);
                comments.add(comment);
            }
        }
        return comments;
    }

    static void register() {
        // The comment host (comment.example): each app's topic (its id is the app's), with its count and first
        // comments, and a topic's comments a page at a time.
        route(r -> {
            JsonObject app = find("apps", r.i("source", 0));
            if (app == null) {
                return fail(NO_DATA, "no such topic");
            }
            List<Object> comments = comments(id(app), r.base);
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("topic_id", id(app));
            topic.put("cmt_sum", comments.size());
            topic.put("comments", Backend.page(comments, 1, r.i("size", 10)));
            return topic;
        }, "/comment/topic");
        route(r -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("comments", Backend.page(comments(r.i("topic", 0), r.base), r.i("page", 1), r.i("size", 30)));
            return page;
        }, "/comment/list");
        // App store: lists by category, details with the .apk that this server serves, scores.
        route(r -> {
            // Apps of a category (sid), newest or most downloaded first (fid 2), six a row.
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                if (r.i("sid", 0) == 0 || app.get("sid").getAsInt() == r.i("sid", 0)) {
                    rows.add(app);
                }
            }
            rows.sort((a, b) -> r.i("fid", 1) == 2 ? b.get("downloads").getAsInt() - a.get("downloads").getAsInt() : id(b) - id(a));
            List<Object> apps = new ArrayList<>();
            for (JsonObject app : rows) {
                apps.add(appCard(app, r.base));
            }
            List<Object> shown = Backend.page(apps, r.i("page", 1), ContentHandlers.PAGE_SIZE);
            List<Object> feeds = new ArrayList<>();
            for (int i = 0; i < shown.size(); i += 6) {
                Map<String, Object> feed = ContentHandlers.feed(4, "items", shown.subList(i, Math.min(shown.size(), i + 6)));
                feed.put("rid", r.i("sid", 0));
                feeds.add(feed);
            }
            List<Object> menus = new ArrayList<>();
            for (int sid = 1; sid <= 2; sid++) {
                menus.add(ContentHandlers.leftMenu(sid, sid == 1 ? "工具" : "生活", sid == r.i("sid", 0)));
            }
            List<Object> ranks = new ArrayList<>();
            for (String[] rank : new String[][]{{"1", "最新"}, {"2", "最热"}}) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("fid", rank[0]);
                item.put("name", rank[1]);
                ranks.add(item);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("rootTitle", "应用");
            root.put("bgUrl", r.base + "/img/bg-apps.png");
            root.put("nowPage", Math.max(1, r.i("page", 1)));
            root.put("totalPage", Backend.pages(apps.size(), ContentHandlers.PAGE_SIZE));
            root.put("feedList", feeds);
            root.put("menuList", menus);
            root.put("rankTypeList", ranks);
            root.put("filterList", new ArrayList<>());
            return ok(root);
        }, "/v1/app/getinfobysid");
        route(r -> {
            // App detail (feed types are AppDetailItemType ordinals, HEADER last) and its .apk on this server.
            JsonObject app = find("apps", r.i("appid", 0));
            if (app == null) {
                return fail(NO_DATA, "no such app");
            }
            String url = r.base + "/files/" + str(app, "apk");
            Map<String, Object> base = new LinkedHashMap<>();
            base.put("id", id(app));
            base.put("packageName", str(app, "packName"));
            base.put("versionCode", app.get("versionCode").getAsInt());
            Map<String, Object> download = new LinkedHashMap<>();
            download.put("downloadUrl", url);
            download.put("downloadReUrl", url);
            download.put("downloadReUrl2", url);
            download.put("contentLength", apkSize(str(app, "apk")));
            download.put("downloadMd5", apkMd5(str(app, "apk")));
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("appIcon", r.base + "/img/app-" + id(app) + ".png");
            header.put("appName", str(app, "name"));
            header.put("appSubTitle", str(app, "desc"));
            header.put("score", app.get("score").getAsInt());
            header.put("appLastUpdate", "版本 " + str(app, "versionName"));
            header.put("appDownNum", app.get("downloads").getAsInt() + "次下载");
            header.put("appSize", apkSize(str(app, "apk")) + "B");
            header.put("official", true);
            header.put("security", true);
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("appScanImg", r.base + "/img/shot-" + id(app) + ".png");
            banner.put("appScanImgThumb", r.base + "/img/shot-" + id(app) + "-thumb.png");
            List<Integer> list = scores(String.valueOf(id(app)));
            Map<String, Object> evaluate = new LinkedHashMap<>();
            evaluate.put("appScore", list.isEmpty() ? app.get("score").getAsInt() : (int) Math.round(list.stream().mapToInt(Integer::intValue).average().orElse(0)));
            evaluate.put("appPfNum", list.size());
            List<Object> labels = new ArrayList<>();
            for (JsonObject tag : rows("appTags")) {
                Map<String, Object> label = new LinkedHashMap<>();
                label.put("tagId", id(tag));
                label.put("tagName", str(tag, "name"));
                label.put("tagNum", RATED.getOrDefault(id(app) + "/" + id(tag), 0));
                labels.add(label);
            }
            evaluate.put("labelList", labels);
            Map<String, Object> description = new LinkedHashMap<>();
            description.put("des", str(app, "desc"));
            description.put("appAuthor", str(app, "name") + "开发组");
            List<Object> similar = new ArrayList<>();
            for (JsonObject other : rows("apps")) {
                if (id(other) != id(app)) {
                    Map<String, Object> card = appCard(other, r.base);
                    card.put("recommendId", id(other));
                    card.put("recommendName", str(other, "name"));
                    card.put("recommendIcon", r.base + "/img/app-" + id(other) + ".png");
                    card.put("recommendPackageName", str(other, "packName"));
                    card.put("recommendCode", other.get("versionCode").getAsInt());
                    similar.add(card);
                }
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("appDetailBaseInfo", base);
            root.put("appDetailDownloadInfo", download);
            root.put("detailFeedList", ContentHandlers.feeds(ContentHandlers.feed(6, "itemList", ContentHandlers.feeds(header)),
                    ContentHandlers.feed(2, "itemList", ContentHandlers.feeds(banner)), ContentHandlers.feed(4, "itemList", ContentHandlers.feeds(evaluate)),
                    ContentHandlers.feed(5, "itemList", ContentHandlers.feeds(description)), ContentHandlers.feed(3, "itemList", similar)));
            return ok(root);
        }, "/v1/app/getappdetail");
        route(r -> {
            // A score and its labels are added with status "add"; status 1 answers that it was taken.
            // Status "search" answers 0 once this device has rated the app (the dialog then shows the rating read-only), else 1.
            List<Integer> list = scores(r.get("appid", ""));
            String device = r.get("appid", "") + "/" + r.get("devid", "");
            synchronized (list) {
                if ("add".equals(r.get("status", "")) && r.i("score", 0) > 0) {
                    list.add(r.i("score", 0));
                    RATED.put(device, 1);
                    for (String tag : r.get("tagid", "").split(",")) {
                        RATED.merge(r.get("appid", "") + "/" + tag.trim(), 1, Integer::sum);
                    }
                }
            }
            Map<String, Object> score = new LinkedHashMap<>();
            score.put("status", "add".equals(r.get("status", "")) ? 1 : RATED.containsKey(device) ? 0 : 1);
            return ok(score);
        }, "/v1/app/appreview");
        route(r -> {
            // packs is a comma-separated list of installed packages: those the store holds get their update.
            List<Object> updates = new ArrayList<>();
            for (String pack : r.get("packs", "").split(",")) {
                JsonObject app = appByPackage(pack.trim());
                if (app != null) {
                    updates.add(updateInfo(app, r.base));
                }
            }
            return ok(updates);
        }, "/v1/nav/checkupdate");
        route(r -> {
            for (JsonObject app : rows("apps")) {
                if (str(app, "packName").equals(r.get("kw", "")) || ContentHandlers.matches(app, r.get("kw", ""))) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("title", str(app, "name"));
                    info.put("downloadInfo", updateInfo(app, r.base));
                    return ok(info);
                }
            }
            return fail(NO_DATA, "no such app");
        }, "/v1/core/downapp");
        route(r -> {
            List<Object> apps = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("appid", id(app));
                item.put("name", str(app, "name"));
                item.put("txt", str(app, "desc"));
                item.put("type", app.get("opens").getAsInt());
                apps.add(item);
            }
            return ok(apps);
        }, "/os/other/defaultapp");
        route(r -> {
            Map<String, Object> list = new LinkedHashMap<>();
            List<Object> apps = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("appid", String.valueOf(id(app)));
                item.put("apptitle", str(app, "name"));
                item.put("packname", str(app, "packName"));
                item.put("appico", r.base + "/img/app-" + id(app) + ".png");
                item.put("downurl", r.base + "/files/" + str(app, "apk"));
                apps.add(item);
            }
            list.put("list", apps);
            return list;
        }, "/thirdpart/uplist");
        route(r -> {
            File file = apk(r.path.substring(r.path.lastIndexOf('/') + 1));
            return file.isFile() ? new Backend.Raw("application/vnd.android.package-archive", Files.readAllBytes(file.toPath())) : null;
        }, "/files/*");
        route(r -> {
            Map<String, Object> pack = new LinkedHashMap<>();
            List<Object> packs = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                Map<String, Object> system = new LinkedHashMap<>();
                system.put("name", str(app, "name"));
                system.put("packname", str(app, "packName"));
                packs.add(system);
            }
            pack.put("packs", packs);
            return ok(pack);
        }, "/v1/nav/navprompt");

        // Time, weather and place: the weather of a city turns with the day.
        route(r -> {
            Map<String, Object> time = new LinkedHashMap<>();
            time.put("currentTimeSecond", System.currentTimeMillis() / 1000);
            return ok(time);
        }, "/v1/core/time");
        route(r -> text(String.valueOf(System.currentTimeMillis())), "/time.php");
        route(r -> {
            JsonObject city = city(r.get("citycode", ""));
            if (city == null) {
                return fail(NO_DATA, "no such city");
            }
            int day = LocalDate.now().getDayOfYear();
            int size = city.getAsJsonArray("weather").size();
            Map<String, Object> weather = new LinkedHashMap<>();
            weather.put("city", str(city, "name"));
            weather.put("weather", city.getAsJsonArray("weather").get(day % size).getAsString());
            weather.put("temperature", city.get("low").getAsInt() + "~" + city.get("high").getAsInt() + "℃");
            weather.put("icon", r.base + "/img/weather-" + day % size + ".png");
            return ok(weather);
        }, "/v1/core/weather");
        // The calendar host's weather: the area, today's temperature, today and tomorrow, the air.
        route(r -> {
            JsonObject city = city(r.get("citycode", ""));
            if (city == null) {
                return text("");
            }
            int day = LocalDate.now().getDayOfYear();
            JsonArray kinds = city.getAsJsonArray("weather");
            String low = city.get("low").getAsString();
            String high = city.get("high").getAsString();
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                String kind = kinds.get((day + i) % kinds.size()).getAsString();
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("day", Arrays.asList("", kind, high));
                info.put("night", Arrays.asList("", kind, low));
                days.add(Collections.singletonMap("info", info));
            }
            Map<String, Object> weather = new LinkedHashMap<>();
            weather.put("area", Arrays.asList(Arrays.asList(str(city, "province"), ""), Arrays.asList(str(city, "name"), str(city, "code"))));
            weather.put("realtime", Collections.singletonMap("weather", Collections.singletonMap("temperature", String.valueOf((city.get("low").getAsInt() + city.get("high").getAsInt()) / 2))));
            weather.put("weather", days);
            weather.put("pm25", Collections.singletonMap("pm25", 35 + day % 40));
            return weather;
        }, "/calendar/weather");
        // Both IP hosts answer with the city that this machine stands in: the first of the list.
        route(r -> text(str(rows("cities").get(0), "name")), "/ip/getAddress.do");

        // Device records, stats and report: kept, so that tests can read them back.
        route(r -> {
            Backend.record(r);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("msg", "recorded " + r.get("mac", ""));
            result.put("result", "1");
            return ok(result);
        }, "/g1/core/recordDevice");
        route(r -> {
            // The stats uploader signs each batch; one whose sign does not match is refused.
            Backend.record(r);
            if (r.params.containsKey("sign") && r.params.containsKey("randstr")) {
                String sign = md5((SIGN_SALT + r.get("vname", "") + r.get("times", "") + r.get("randstr", "")).getBytes());
                if (!sign.equals(r.get("sign", ""))) {
                    return fail(Backend.REFUSED, "bad sign");
                }
            }
            return ok(null);
        }, "/v1/index/statistics");
        route(r -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("maxUpload", 20);
            config.put("sleepTime", 60);
            config.put("devicePollSleepTime", 600);
            config.put("filterList", new ArrayList<>());
            return ok(config);
        }, "/v1/index/getconfig");

        // Pictures: one plain colour per name, so that cards tell apart; backgrounds are darker,
        // so that the cards on them stand apart; media bodies are empty.
        route(r -> {
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            float brightness = r.path.contains("bg") ? 0.4f : 0.75f;
            Color color = Color.getHSBColor((r.path.hashCode() & 0xffff) / 65535f, 0.45f, brightness);
            int[] pixels = new int[160 * 90];
            Arrays.fill(pixels, color.getRGB());
            image.setRGB(0, 0, 160, 90, pixels, 0, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Backend.Raw("image/png", out.toByteArray());
        }, "/img/*");
        route(r -> new Backend.Raw("video/mp4", new byte[0]), "/media/*");
    }
}
