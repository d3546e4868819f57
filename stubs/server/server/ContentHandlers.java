/*
 * Part of the backend stand-in (see Backend): home rows, video lists and details, search, topics,
 * short videos, messages, the app store and sports, all computed from the catalog in the data folder
 * and from the request (paging, keyword, id, filters).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Backend.NO_DATA;
import static server.Backend.fail;
import static server.Backend.find;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Backend.pages;
import static server.Backend.route;
import static server.Backend.rows;

final class ContentHandlers {

    /** Favourite and card types as the app sends them: film, film topic, star, sport team. */
    static final int FILM = 1, TOPIC = 2, STAR = 3, TEAM = 11;
    static final int PAGE_SIZE = 12;

    private ContentHandlers() {
    }

    static Map<String, Object> map(JsonObject row) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    static String str(JsonObject row, String name) {
        return row.has(name) ? row.get(name).getAsString() : "";
    }

    /** A keyword matches a title or name, or the initials of its pinyin (as the TV keyboard types them). */
    static boolean matches(JsonObject row, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        String key = keyword.toLowerCase(Locale.ROOT);
        return (str(row, "title") + "|" + str(row, "name") + "|" + str(row, "py")).toLowerCase(Locale.ROOT).contains(key);
    }

    /** Films of a category (any when cid is 0) whose title matches the keyword. */
    static List<JsonObject> films(int cid, String keyword) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject film : rows("films")) {
            if ((cid == 0 || film.get("cid").getAsInt() == cid) && matches(film, keyword)) {
                result.add(film);
            }
        }
        return result;
    }

    static Map<String, Object> jump(int type, String link) {
        Map<String, Object> jump = new LinkedHashMap<>();
        jump.put("type", type);
        jump.put("link", link);
        return jump;
    }

    static Map<String, Object> filmCard(JsonObject film, String base) {
        int id = id(film);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("vid", id);
        card.put("title", str(film, "title"));
        card.put("pic", base + "/img/film-" + id + ".png");
        card.put("summary", str(film, "desc"));
        card.put("score", film.get("score").getAsFloat());
        card.put("year", film.get("year").getAsInt());
        card.put("tag", film.get("vip").getAsInt() == 1 ? "VIP" : film.get("tvod").getAsInt() == 1 ? "付费" : "");
        card.put("tagColor", film.get("vip").getAsInt() == 1 ? "#E0A030" : "#D04040");
        card.put("mtype", film.get("type").getAsInt());
        card.put("episodes", film.get("episodes").getAsInt());
        card.put("jumpConfig", jump(0, "db://mediadetail?id=" + id + "&type=" + film.get("type").getAsInt()));
        return card;
    }

    static Map<String, Object> personCard(JsonObject person, String base) {
        Map<String, Object> card = map(person);
        card.remove("py");
        card.put("pic", base + "/img/person-" + id(person) + ".png");
        card.put("jumpConfig", jump(0, "db://startopic?id=" + id(person) + "&title=" + str(person, "name")));
        return card;
    }

    static Map<String, Object> appCard(JsonObject app, String base) {
        int id = id(app);
        Map<String, Object> card = map(app);
        card.remove("py");
        card.remove("apk");
        card.put("title", str(app, "name"));
        card.put("appName", str(app, "name"));
        card.put("packageName", str(app, "packName"));
        card.put("appIcon", base + "/img/app-" + id + ".png");
        card.put("icon", base + "/img/app-" + id + ".png");
        card.put("pic", base + "/img/app-" + id + ".png");
        card.put("code", app.get("versionCode").getAsInt());
        card.put("downUrl", base + "/files/" + str(app, "apk"));
        card.put("size", ServiceHandlers.apkSize(str(app, "apk")));
        card.put("md5", ServiceHandlers.apkMd5(str(app, "apk")));
        card.put("jumpConfig", jump(0, "db://appdetail?appid=" + id));
        return card;
    }

    static List<Object> cards(List<JsonObject> films, String base, int limit) {
        List<Object> cards = new ArrayList<>();
        for (JsonObject film : films) {
            if (cards.size() < limit) {
                cards.add(filmCard(film, base));
            }
        }
        return cards;
    }

    /** The card of a favourite or a played film, by the type the app sends. */
    static Map<String, Object> cardFor(int type, int id, String base) {
        JsonObject row;
        switch (type) {
            case TOPIC:
                row = find("topics", id);
                return row == null ? null : topicCard(row, base);
            case STAR:
                row = find("people", id);
                return row == null ? null : personCard(row, base);
            case TEAM:
                row = find("teams", id);
                return row == null ? null : teamCard(row, base);
            default:
                row = find("films", id);
                return row == null ? null : filmCard(row, base);
        }
    }

    static Map<String, Object> topicCard(JsonObject topic, String base) {
        Map<String, Object> card = new LinkedHashMap<>();
        String kind = str(topic, "kind");
        card.put("id", id(topic));
        card.put("title", str(topic, "title"));
        card.put("desc", str(topic, "desc"));
        card.put("pic", base + "/img/topic-" + id(topic) + ".png");
        card.put("jumpConfig", jump(0, ("app".equals(kind) ? "db://apptopic?id=" : "clip".equals(kind) ? "db://shortvideotopic?id=" : "db://filmtopic?id=") + id(topic)));
        return card;
    }

    static Map<String, Object> teamCard(JsonObject team, String base) {
        Map<String, Object> card = map(team);
        card.put("logo", base + "/img/team-" + id(team) + ".png");
        card.put("pic", base + "/img/team-" + id(team) + ".png");
        card.put("jumpConfig", jump(0, "db://sportteam?pid=" + id(team)));
        return card;
    }

    static String categoryLink(JsonObject category) {
        switch (str(category, "kind")) {
            case "app":
                return "db://applist?sid=1";
            case "sport":
                return "db://sportlist?pid=" + id(rows("leagues").get(0));
            default:
                return "db://medialist?cid=" + id(category) + "&vodid=" + id(category);
        }
    }

    static Map<String, Object> menu(JsonObject category, String base) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("id", String.valueOf(id(category)));
        menu.put("title", str(category, "title"));
        menu.put("ctype", id(category));
        menu.put("rtype", 1);
        menu.put("icon", base + "/img/menu-" + str(category, "icon") + ".png");
        menu.put("color_start", str(category, "colorStart"));
        menu.put("color_end", str(category, "colorEnd"));
        menu.put("display", 1);
        menu.put("extra", Backend.GSON.toJson(jump(0, categoryLink(category))));
        return menu;
    }

    /** The items of one home row: films of a film category, apps, or teams. */
    static List<Object> rowItems(JsonObject category, String base, String keyword) {
        List<Object> items = new ArrayList<>();
        if ("app".equals(str(category, "kind"))) {
            for (JsonObject app : rows("apps")) {
                if (matches(app, keyword)) {
                    items.add(appCard(app, base));
                }
            }
        } else if ("sport".equals(str(category, "kind"))) {
            for (JsonObject team : rows("teams")) {
                if (matches(team, keyword)) {
                    items.add(teamCard(team, base));
                }
            }
        } else {
            items.addAll(cards(films(id(category), keyword), base, Integer.MAX_VALUE));
        }
        return items;
    }

    static List<Object> pushEvents(String base) {
        List<Object> events = new ArrayList<>();
        for (JsonObject message : rows("messages")) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("id", id(message));
            event.put("type", 0);
            event.put("items", message(message, base));
            event.put("isShow", false);
            event.put("currentTime", System.currentTimeMillis());
            events.add(event);
        }
        return events;
    }

    static Map<String, Object> message(JsonObject row, String base) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id(row));
        message.put("title", str(row, "title"));
        message.put("subTitle", str(row, "content"));
        message.put("img", base + "/img/message-" + id(row) + ".png");
        message.put("innerType", row.get("type").getAsInt());
        message.put("status", 0);
        message.put("date", str(row, "time"));
        message.put("jumpConfig", jump(0, str(row, "link")));
        return message;
    }

    static Map<String, Object> paged(List<?> all, int page, int size) {
        Map<String, Object> paged = new LinkedHashMap<>();
        paged.put("page", Math.max(page, 1));
        paged.put("pageCount", pages(all.size(), size));
        paged.put("totalPage", pages(all.size(), size));
        paged.put("total", all.size());
        paged.put("items", page(all, page, size));
        return paged;
    }

    static Map<String, Object> feed(int type, String title, Object items) {
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("type", type);
        feed.put("title", title);
        feed.put("items", items);
        return feed;
    }

    static void register() {
        route(r -> {
            List<Object> menus = new ArrayList<>();
            for (JsonObject category : rows("categories")) {
                menus.add(menu(category, r.base));
            }
            return ok(menus);
        }, "/skip/nav/rowList");
        route(r -> {
            // One row per category, each with the head of its catalog and the menu that opens it.
            List<Object> feeds = new ArrayList<>();
            int rank = 0;
            for (JsonObject category : rows("categories")) {
                List<Object> items = rowItems(category, r.base, null);
                Map<String, Object> feed = feed("app".equals(str(category, "kind")) ? 1 : 0, str(category, "title"), items.subList(0, Math.min(6, items.size())));
                feed.put("id", id(category));
                feed.put("rank", rank++);
                feed.put("homeMenu", menu(category, r.base));
                feeds.add(feed);
            }
            return ok(feeds);
        }, "/skip/nav/index");
        route(r -> {
            JsonObject category = find("categories", r.i("rid", 0));
            if (category == null) {
                return fail(NO_DATA, "no such row");
            }
            Map<String, Object> paging = paged(rowItems(category, r.base, r.get("keyword", null)), r.i("page", 1), PAGE_SIZE);
            paging.put("rid", id(category));
            return ok(paging);
        }, "/skip/nav/getridlist");

        // Video category: left menu, filters from the catalog's values, and a page of matching films.
        route(r -> {
            int cid = r.i("cid", r.i("vodid", 1));
            JsonObject category = find("categories", cid);
            if (category == null) {
                return fail(NO_DATA, "no such category");
            }
            List<JsonObject> films = new ArrayList<>();
            for (JsonObject film : films(cid, r.get("keyword", null))) {
                boolean keep = true;
                for (String key : new String[]{"area", "year", "genre"}) {
                    String want = r.get(key, "");
                    keep &= want.isEmpty() || "全部".equals(want) || want.equals(str(film, key));
                }
                if (keep) {
                    films.add(film);
                }
            }
            Map<String, Object> channel = paged(cards(films, r.base, Integer.MAX_VALUE), r.i("page", 1), PAGE_SIZE);
            List<Object> feeds = new ArrayList<>();
            feeds.add(feed(0, str(category, "title"), channel.remove("items")));
            channel.put("vodid", r.i("vodid", cid));
            channel.put("cid", cid);
            channel.put("title", str(category, "title"));
            channel.put("feeds", feeds);
            List<Object> menus = new ArrayList<>();
            for (JsonObject each : rows("categories")) {
                if ("film".equals(str(each, "kind"))) {
                    Map<String, Object> menu = new LinkedHashMap<>();
                    menu.put("id", id(each));
                    menu.put("name", str(each, "title"));
                    menu.put("selected", id(each) == cid);
                    menus.add(menu);
                }
            }
            Map<String, Object> filterMenu = new LinkedHashMap<>();
            filterMenu.put("id", 0);
            filterMenu.put("name", "筛选");
            menus.add(filterMenu);
            channel.put("menus", menus);
            List<Object> filters = new ArrayList<>();
            for (String key : new String[]{"area", "year", "genre"}) {
                List<String> values = new ArrayList<>();
                values.add("全部");
                for (JsonObject film : films(cid, null)) {
                    if (!values.contains(str(film, key))) {
                        values.add(str(film, key));
                    }
                }
                Map<String, Object> filter = new LinkedHashMap<>();
                filter.put("key", key);
                filter.put("name", key.equals("area") ? "地区" : key.equals("year") ? "年份" : "类型");
                filter.put("items", values);
                filters.add(filter);
            }
            channel.put("filters", filters);
            return ok(channel);
        }, "/v1/asset/getlist");

        route(r -> {
            JsonObject film = find("films", r.i("id", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            Map<String, Object> detail = filmCard(film, r.base);
            detail.putAll(map(film));
            detail.remove("py");
            detail.put("bg", r.base + "/img/bg-" + id(film) + ".png");
            detail.put("isTvod", film.get("tvod").getAsInt());
            detail.put("isVip", film.get("vip").getAsInt());
            List<Object> actors = new ArrayList<>();
            for (JsonElement actor : film.getAsJsonArray("actors")) {
                actors.add(personCard(find("people", actor.getAsInt()), r.base));
            }
            detail.put("actors", actors);
            List<Object> episodes = new ArrayList<>();
            for (int n = 1; n <= film.get("episodes").getAsInt(); n++) {
                Map<String, Object> episode = new LinkedHashMap<>();
                episode.put("id", id(film) * 100 + n);
                episode.put("number", n);
                episode.put("title", film.get("episodes").getAsInt() == 1 ? str(film, "title") : "第" + n + "集");
                episode.put("playUrl", r.base + "/media/" + id(film) + "/" + n + ".mp4");
                Map<String, Object> jump = jump(5, "");
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("albumId", String.valueOf(id(film)));
                param.put("tvId", String.valueOf(id(film) * 100 + n));
                param.put("playEpisode", n);
                jump.put("param", param);
                episode.put("jumpConfig", jump);
                episodes.add(episode);
            }
            detail.put("episodeList", episodes);
            detail.put("recommend", cards(related(film), r.base, 6));
            return ok(detail);
        }, "/v1/asset/detail");
        route(r -> {
            JsonObject film = find("films", r.i("id", 0));
            return film == null ? fail(NO_DATA, "no such film") : ok(cards(related(film), r.base, 6));
        }, "/v1/asset/detailrec");
        route(r -> {
            JsonObject film = find("films", r.i("aid", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            List<Object> people = new ArrayList<>();
            for (JsonElement actor : film.getAsJsonArray("actors")) {
                people.add(personCard(find("people", actor.getAsInt()), r.base));
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("title", str(film, "title"));
            root.put("items", people);
            return ok(root);
        }, "/v1/asset/getActor");
        route(r -> {
            JsonObject film = find("films", r.i("id", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            List<Object> players = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                players.add(appCard(app, r.base));
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("id", id(film));
            root.put("items", players);
            return ok(root);
        }, "/v1/asset/getplayers");
        route(r -> {
            JsonObject person = find("people", r.i("id", 0));
            if (person == null) {
                return fail(NO_DATA, "no such star");
            }
            Map<String, Object> root = personCard(person, r.base);
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject film : rows("films")) {
                for (JsonElement actor : film.getAsJsonArray("actors")) {
                    if (actor.getAsInt() == id(person)) {
                        works.add(film);
                    }
                }
            }
            root.put("items", cards(works, r.base, Integer.MAX_VALUE));
            return ok(root);
        }, "/v1/asset/star");
        route(r -> topic(r, "film"), "/v1/asset/filmsubject");
        route(r -> topic(r, "app"), "/v1/app/appsubject");
        route(r -> {
            JsonObject topic = find("topics", r.i("id", 0));
            if (topic == null || !"clip".equals(str(topic, "kind"))) {
                return fail(NO_DATA, "no such subject");
            }
            List<Object> clips = new ArrayList<>();
            for (JsonElement item : topic.getAsJsonArray("items")) {
                Map<String, Object> clip = filmCard(find("films", item.getAsInt()), r.base);
                clip.put("videoUrl", r.base + "/media/clip-" + item.getAsInt() + ".mp4");
                clips.add(clip);
            }
            Map<String, Object> root = paged(clips, r.i("page", 1), 4);
            root.put("id", id(topic));
            root.put("title", str(topic, "title"));
            return ok(root);
        }, "/v1/asset/videoclipssubject");

        // Search: a keyword lists the films, people and apps whose title, name or initials contain it.
        route(r -> {
            String keyword = r.get("keyword", "");
            List<Object> feeds = new ArrayList<>();
            List<Object> people = new ArrayList<>();
            for (JsonObject person : rows("people")) {
                if (matches(person, keyword)) {
                    people.add(personCard(person, r.base));
                }
            }
            List<Object> apps = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                if (matches(app, keyword)) {
                    apps.add(appCard(app, r.base));
                }
            }
            List<Object> films = cards(films(0, keyword), r.base, Integer.MAX_VALUE);
            Map<String, Object> root = paged(films, r.i("page", 1), PAGE_SIZE);
            if (!films.isEmpty()) {
                feeds.add(feed(1, "影视", root.get("items")));
            }
            if (!people.isEmpty() && r.i("page", 1) <= 1) {
                feeds.add(feed(2, "明星", people));
            }
            if (!apps.isEmpty() && r.i("page", 1) <= 1) {
                feeds.add(feed(3, "应用", apps));
            }
            if (feeds.isEmpty()) {
                return fail(NO_DATA, "nothing found");
            }
            root.put("keyword", keyword);
            root.put("items", feeds);
            return ok(root);
        }, "/v1/search/detail");
        route(r -> {
            // Hot searches: the best rated films, and the apps, as the search page shows before typing.
            List<JsonObject> films = films(0, null);
            films.sort((a, b) -> Float.compare(b.get("score").getAsFloat(), a.get("score").getAsFloat()));
            List<Object> apps = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                apps.add(appCard(app, r.base));
            }
            List<Object> feeds = new ArrayList<>();
            feeds.add(feed(4, "热门搜索", cards(films, r.base, 8)));
            feeds.add(feed(5, "热门应用", apps));
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("fid", r.get("fid", "0"));
            root.put("items", feeds);
            return ok(root);
        }, "/v1/search/recommend");
        route(r -> {
            // Guess-like: films after the given offset, wrapping round the catalog.
            List<JsonObject> films = films(0, null);
            List<JsonObject> pick = new ArrayList<>();
            for (int i = 0; i < Math.min(6, films.size()); i++) {
                pick.add(films.get((Math.max(r.i("id", 0), 0) + i) % films.size()));
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("itemList", cards(pick, r.base, 6));
            root.put("input", "");
            root.put("describe", "猜你喜欢");
            root.put("noticeMsg", "");
            return ok(root);
        }, "/v1/search/getguesslike");

        route(r -> {
            List<Object> messages = new ArrayList<>();
            for (JsonObject row : rows("messages")) {
                messages.add(message(row, r.base));
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("currentDate", System.currentTimeMillis());
            root.put("items", messages);
            return ok(root);
        }, "/v1/message/getnewlist");

        route(r -> {
            List<Object> labels = new ArrayList<>();
            int n = 0;
            for (JsonElement label : Backend.data.getAsJsonArray("labels")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", ++n);
                item.put("name", label.getAsString());
                labels.add(item);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("rid", r.get("rid", ""));
            root.put("items", labels);
            return ok(root);
        }, "/v1/nav/getkeyword");
        route(r -> {
            // "Want to see": short clips of films, paged, filtered by the word given.
            List<Object> clips = new ArrayList<>();
            for (JsonObject film : films(0, r.get("param", null))) {
                Map<String, Object> clip = new LinkedHashMap<>();
                clip.put("id", id(film));
                clip.put("title", str(film, "title"));
                clip.put("pic", r.base + "/img/film-" + id(film) + ".png");
                clip.put("videoUrl", r.base + "/media/clip-" + id(film) + ".mp4");
                clip.put("source", str(film, "area"));
                clip.put("jumpConfig", jump(0, "db://mediadetail?id=" + id(film)));
                clip.put("comments", new ArrayList<>());
                clips.add(clip);
            }
            return ok(paged(clips, r.i("page", 1), 4));
        }, "/v1/nav/freestyle");
        route(r -> ok(null), "/v1/nav/freehistory", "/v1/nav/guessfilmname");
        route(r -> {
            List<Object> subjects = new ArrayList<>();
            for (JsonObject subject : rows("subjects")) {
                if (id(subject) > r.i("lastid", 0)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", id(subject));
                    item.put("title", str(subject, "title"));
                    List<JsonObject> films = new ArrayList<>();
                    for (JsonElement film : subject.getAsJsonArray("items")) {
                        films.add(find("films", film.getAsInt()));
                    }
                    item.put("items", cards(films, r.base, Integer.MAX_VALUE));
                    subjects.add(item);
                }
            }
            return subjects.isEmpty() ? fail(NO_DATA, "no more subjects") : ok(subjects.get(0));
        }, "/v1/children/getsubject");

        SportHandlers.register();
    }

    static List<JsonObject> related(JsonObject film) {
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject other : films(film.get("cid").getAsInt(), null)) {
            if (id(other) != id(film)) {
                related.add(other);
            }
        }
        return related;
    }

    static Object topic(Backend.Request r, String kind) {
        JsonObject topic = find("topics", r.i("id", 0));
        if (topic == null || !kind.equals(str(topic, "kind"))) {
            return fail(NO_DATA, "no such topic");
        }
        Map<String, Object> root = topicCard(topic, r.base);
        root.put("bg", r.base + "/img/bg-topic-" + id(topic) + ".png");
        List<Object> items = new ArrayList<>();
        for (JsonElement item : topic.getAsJsonArray("items")) {
            items.add("app".equals(kind) ? appCard(find("apps", item.getAsInt()), r.base) : filmCard(find("films", item.getAsInt()), r.base));
        }
        root.put("items", items);
        return ok(root);
    }
}
