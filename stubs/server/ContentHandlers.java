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
    static final int CHILD_MODE = 1973;

    private ContentHandlers() {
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

    /** Score and tag of a card, as LabelInfoExtra and MediaExtra read them. */
    static Map<String, Object> extra(JsonObject film) {
        Map<String, Object> extra = new LinkedHashMap<>();
        boolean vip = film.get("vip").getAsInt() == 1, paid = film.get("tvod").getAsInt() == 1;
        extra.put("score", film.get("score").getAsDouble());
        extra.put("tag", vip ? "VIP" : paid ? "付费" : "");
        extra.put("tagColor", vip ? "#E0A030" : "#D04040");
        extra.put("tagType", vip ? 1 : paid ? 2 : 0);
        extra.put("drm", "");
        return extra;
    }

    /** A film as the cards of every list read it (home rows, lists, search, topics, user centre). */
    static Map<String, Object> filmCard(JsonObject film, String base) {
        int id = id(film);
        String pic = base + "/img/film-" + id + ".png";
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("aid", id);
        card.put("vId", id);
        card.put("cid", film.get("cid").getAsInt());
        card.put("vodid", film.get("cid").getAsInt());
        card.put("homeTypeId", film.get("cid").getAsInt());
        card.put("iType", film.get("type").getAsInt());
        card.put("title", str(film, "title"));
        card.put("name", str(film, "title"));
        card.put("pic", pic);
        card.put("picture", pic);
        card.put("imgUrl", pic);
        card.put("summary", str(film, "desc"));
        card.put("description", str(film, "desc"));
        card.put("score", film.get("score").getAsDouble());
        card.put("year", film.get("year").getAsInt());
        card.put("sourceTxt", str(film, "area"));
        card.put("extra", extra(film));
        card.put("mediaExtra", extra(film));
        card.put("jumpConfig", jump(0, "db://mediadetail?id=" + id + "&type=" + film.get("type").getAsInt()));
        return card;
    }

    static Map<String, Object> personCard(JsonObject person, String base) {
        Map<String, Object> card = new LinkedHashMap<>();
        String pic = base + "/img/person-" + id(person) + ".png";
        card.put("id", id(person));
        card.put("name", str(person, "name"));
        card.put("title", str(person, "name"));
        card.put("pic", pic);
        card.put("headerImg", pic);
        card.put("summary", str(person, "job") + " " + str(person, "area"));
        card.put("jumpConfig", jump(0, "db://startopic?id=" + id(person) + "&title=" + str(person, "name")));
        return card;
    }

    /** An app as the store's cards read it; its package downloads from this server. */
    static Map<String, Object> appCard(JsonObject app, String base) {
        int id = id(app);
        String icon = base + "/img/app-" + id + ".png";
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("tag", str(app, "versionName"));
        extra.put("tagColor", "#3A6EA5");
        extra.put("summary", str(app, "desc"));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("name", str(app, "name"));
        card.put("appName", str(app, "name"));
        card.put("title", str(app, "name"));
        card.put("packName", str(app, "packName"));
        card.put("packageName", str(app, "packName"));
        card.put("packname", str(app, "packName"));
        card.put("code", app.get("versionCode").getAsInt());
        card.put("versionCode", app.get("versionCode").getAsInt());
        card.put("icon", icon);
        card.put("appIcon", icon);
        card.put("pic", icon);
        card.put("imgUrl", icon);
        card.put("score", app.get("score").getAsInt());
        card.put("des", str(app, "desc"));
        card.put("remark", str(app, "desc"));
        card.put("downloadsNum", app.get("downloads").getAsInt() + "次下载");
        card.put("downloadNum", app.get("downloads").getAsInt() + "次下载");
        card.put("appExtra", extra);
        card.put("homeFeedAppExtra", extra);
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
        String pic = base + "/img/topic-" + id(topic) + ".png";
        card.put("id", id(topic));
        card.put("title", str(topic, "title"));
        card.put("summary", str(topic, "desc"));
        card.put("pic", pic);
        card.put("picture", pic);
        card.put("jumpConfig", jump(0, ("app".equals(kind) ? "db://apptopic?id=" : "clip".equals(kind) ? "db://shortvideotopic?id=" : "db://filmtopic?id=") + id(topic)));
        return card;
    }

    static Map<String, Object> teamCard(JsonObject team, String base) {
        Map<String, Object> card = new LinkedHashMap<>();
        String logo = base + "/img/team-" + id(team) + ".png";
        card.put("id", id(team));
        card.put("name", str(team, "name"));
        card.put("title", str(team, "name"));
        card.put("logo", logo);
        card.put("pic", logo);
        card.put("imgUrl", logo);
        card.put("imageUrl", logo);
        card.put("cpt", str(team, "city"));
        card.put("summary", str(team, "city") + " · " + str(team, "coach"));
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
                // The children's category opens child mode (cid 1973) on its own menu item.
                return "db://medialist?cid=" + ("kids".equals(str(category, "icon")) ? CHILD_MODE : id(category)) + "&vodid=" + id(category);
        }
    }

    /** A category as the home's menus read it (VideoMenu, and HomeMenu under a home row). */
    static Map<String, Object> menu(JsonObject category, String base) {
        Map<String, Object> jump = jump(0, categoryLink(category));
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("id", String.valueOf(id(category)));
        menu.put("title", str(category, "title"));
        menu.put("ctype", id(category));
        menu.put("cType", id(category));
        menu.put("rtype", 1);
        menu.put("typeId", id(category));
        menu.put("icon", base + "/img/menu-" + str(category, "icon") + ".png");
        menu.put("color_start", str(category, "colorStart"));
        menu.put("color_end", str(category, "colorEnd"));
        menu.put("colorStart", str(category, "colorStart"));
        menu.put("colorEnd", str(category, "colorEnd"));
        menu.put("display", 1);
        menu.put("extra", Backend.GSON.toJson(jump));
        menu.put("jumpConfig", jump);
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
        for (Object item : items) {
            ((Map<String, Object>) item).put("homeTypeId", id(category));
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
        // The time the message is shown until: the app drops stored messages past it.
        message.put("date", java.sql.Timestamp.valueOf(str(row, "until") + ":00").getTime());
        message.put("jumpConfig", jump(0, str(row, "link")));
        return message;
    }

    /** A feed with its items under the name its class reads, such as "feedItemList" or "itemList". */
    static Map<String, Object> feed(int type, String listName, List<?> items) {
        Map<String, Object> feed = new LinkedHashMap<>();
        feed.put("type", type);
        feed.put(listName, items);
        return feed;
    }

    static List<Object> feeds(Object... feeds) {
        List<Object> list = new ArrayList<>();
        for (Object feed : feeds) {
            list.add(feed);
        }
        return list;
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
            // One row per category (MB cards, or the app market for apps), with the menu that opens it.
            List<Object> feeds = new ArrayList<>();
            int rank = 0;
            for (JsonObject category : rows("categories")) {
                List<Object> items = rowItems(category, r.base, null);
                Map<String, Object> feed = feed("app".equals(str(category, "kind")) ? 4 : 0, "itemList", items.subList(0, Math.min(6, items.size())));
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
            List<Object> items = rowItems(category, r.base, r.get("keyword", null));
            Map<String, Object> paging = new LinkedHashMap<>();
            paging.put("curPage", Math.max(1, r.i("page", 1)));
            paging.put("totalPage", pages(items.size(), PAGE_SIZE));
            paging.put("itemList", page(items, r.i("page", 1), PAGE_SIZE));
            return ok(paging);
        }, "/skip/nav/getridlist");

        // Video category: left menu, filters from the catalog's values, and a page of matching films.
        route(r -> {
            // The left menu holds the film categories (in child mode, cid 1973, the children's ones), with their
            // ids as vodid; the menu item asked for (vodid, else the first) picks the films.
            boolean child = r.i("cid", 0) == CHILD_MODE;
            List<JsonObject> shelves = new ArrayList<>();
            for (JsonObject each : rows("categories")) {
                if ("film".equals(str(each, "kind")) && (!child || "kids".equals(str(each, "icon")))) {
                    shelves.add(each);
                }
            }
            JsonObject category = find("categories", r.i("vodid", r.i("cid", 0)));
            category = shelves.contains(category) || shelves.isEmpty() ? category : shelves.get(0);
            if (category == null) {
                return fail(NO_DATA, "no such category");
            }
            int cid = id(category);
            List<JsonObject> films = new ArrayList<>();
            for (JsonObject film : films(cid, r.get("keyword", null))) {
                boolean keep = true;
                for (String key : FILTERS) {
                    String want = r.get(key, "");
                    keep &= want.isEmpty() || "全部".equals(want) || want.equals(str(film, key));
                }
                if (keep) {
                    films.add(film);
                }
            }
            List<Object> cards = cards(films, r.base, Integer.MAX_VALUE);
            List<Object> feeds = new ArrayList<>();
            if (child && r.i("page", 1) <= 1) {
                feeds.add(feed(1, "feedItemList", childEntrance(films, r.base)));
            } else if (r.path.startsWith("/skip/") && r.i("page", 1) <= 1) {
                feeds.addAll(recommendFeeds(cid, r));
            }
            // Six cards a row (RECOMMEND_SIX), a page at a time.
            List<Object> shown = page(cards, r.i("page", 1), PAGE_SIZE);
            for (int i = 0; i < shown.size(); i += 6) {
                Map<String, Object> feed = feed(8, "feedItemList", shown.subList(i, Math.min(shown.size(), i + 6)));
                feed.put("vodid", cid);
                feeds.add(feed);
            }
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("vodid", cid);
            channel.put("title", str(category, "title"));
            channel.put("bgUrl", r.base + "/img/bg-category-" + cid + ".png");
            channel.put("page", Math.max(1, r.i("page", 1)));
            channel.put("pageCount", pages(cards.size(), PAGE_SIZE));
            channel.put("videoFeedList", feeds);
            List<Object> menus = new ArrayList<>();
            for (JsonObject each : shelves) {
                menus.add(leftMenu(id(each), str(each, "title"), id(each) == cid));
            }
            menus.add(leftMenu(0, "筛选", false));
            channel.put("videoLeftMenuList", menus);
            List<Object> filters = new ArrayList<>();
            for (String key : FILTERS) {
                List<String> values = new ArrayList<>();
                values.add("全部");
                for (JsonObject film : films(cid, null)) {
                    if (!values.contains(str(film, key))) {
                        values.add(str(film, key));
                    }
                }
                Map<String, Object> filter = new LinkedHashMap<>();
                filter.put("name", key);
                filter.put("title", key.equals("area") ? "地区" : key.equals("year") ? "年份" : "类型");
                filter.put("filterItemList", values);
                filters.add(filter);
            }
            channel.put("videoFilterList", filters);
            return ok(channel);
        }, "/v1/asset/getlist");

        // Film detail: header, episodes (stages), people and related films (covers: a vertical-video row holds episodes), as MediaDetailFeed lists.
        route(r -> {
            JsonObject film = find("films", r.i("id", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            Map<String, Object> header = new LinkedHashMap<>();
            header.put("id", id(film));
            header.put("title", str(film, "title"));
            header.put("img", r.base + "/img/film-" + id(film) + ".png");
            header.put("score", film.get("score").getAsDouble());
            header.put("mediaTag", (String) extra(film).get("tag"));
            header.put("catInfo", film.get("year").getAsInt() + " / " + str(film, "area") + " / " + str(film, "genre"));
            List<String> names = new ArrayList<>();
            List<Object> people = new ArrayList<>();
            for (JsonElement actor : film.getAsJsonArray("actors")) {
                JsonObject person = find("people", actor.getAsInt());
                names.add(str(person, "name"));
                people.add(personCard(person, r.base));
            }
            header.put("personInfo", "导演：" + str(film, "director") + "  主演：" + String.join(" ", names));
            header.put("description", str(film, "desc"));
            header.put("jumpConfig", play(film, 1));
            List<Object> players = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                players.add(playbackItem(app, r.base));
            }
            header.put("playbackItems", players);
            if (film.get("vip").getAsInt() == 1 || film.get("tvod").getAsInt() == 1) {
                Map<String, Object> buy = new LinkedHashMap<>();
                buy.put("normalPic", r.base + "/img/buy-" + id(film) + ".png");
                buy.put("focusPic", r.base + "/img/buy-" + id(film) + "-focus.png");
                buy.put("jumpConfig", jump(0, film.get("tvod").getAsInt() == 1 ? "db://payfilm?aid=" + id(film) : "db://viptransaction?id=1"));
                header.put("vipBuy", buy);
            }
            Map<String, Object> stageInfo = new LinkedHashMap<>();
            stageInfo.put("name", "选集");
            stageInfo.put("item", stages(film));
            List<Object> related = new ArrayList<>();
            for (JsonObject other : related(film)) {
                Map<String, Object> card = filmCard(other, r.base);
                card.put("extraInfo", extra(other));
                related.add(card);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("feedList", feeds(feed(10, "items", feeds(header)), feed(1, "items", feeds(stageInfo)),
                    feed(5, "items", people), feed(4, "items", related)));
            return ok(root);
        }, "/v1/asset/detail");
        route(r -> {
            JsonObject film = find("films", r.i("id", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            // The player's episode list: a title row (type 3) and the episodes (type 2).
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("title", str(film, "title"));
            title.put("subtitle", "共" + film.get("episodes").getAsInt() + "集");
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("feedList", feeds(feed(3, "items", feeds(title)), feed(2, "items", stages(film))));
            return ok(root);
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
            root.put("feedList", feeds(feed(1, "items", people)));
            return ok(root);
        }, "/v1/asset/getActor");
        route(r -> {
            JsonObject film = find("films", r.i("id", 0));
            if (film == null) {
                return fail(NO_DATA, "no such film");
            }
            List<Object> players = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                players.add(playbackItem(app, r.base));
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("playbackItems", players);
            return ok(root);
        }, "/v1/asset/getplayers");
        route(r -> {
            // A star's page: head, works and the people who played beside them.
            JsonObject person = find("people", r.i("id", 0));
            if (person == null) {
                return fail(NO_DATA, "no such star");
            }
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("name", str(person, "name"));
            head.put("detail", str(person, "job") + " / " + str(person, "area") + " / " + str(person, "birthday"));
            head.put("describe", str(person, "desc"));
            List<Object> works = new ArrayList<>();
            List<Object> partners = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            seen.add(id(person));
            for (JsonObject film : rows("films")) {
                if (film.getAsJsonArray("actors").contains(person.get("id"))) {
                    works.add(filmCard(film, r.base));
                    for (JsonElement actor : film.getAsJsonArray("actors")) {
                        if (!seen.contains(actor.getAsInt())) {
                            seen.add(actor.getAsInt());
                            partners.add(personCard(find("people", actor.getAsInt()), r.base));
                        }
                    }
                }
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("id", id(person));
            root.put("imgUrl", r.base + "/img/person-" + id(person) + ".png");
            root.put("feedList", feeds(feed(1, "feedItemList", feeds(head)), feed(2, "feedItemList", works), feed(3, "feedItemList", partners)));
            return ok(root);
        }, "/v1/asset/star");
        route(r -> {
            // A film topic: its films (list type 103) and the other film topics (type 104).
            JsonObject topic = find("topics", r.i("id", 0));
            if (topic == null || !"film".equals(str(topic, "kind"))) {
                return fail(NO_DATA, "no such topic");
            }
            List<Object> films = new ArrayList<>();
            for (JsonElement item : topic.getAsJsonArray("items")) {
                JsonObject film = find("films", item.getAsInt());
                Map<String, Object> card = filmCard(film, r.base);
                card.put("bg", r.base + "/img/bg-" + item.getAsInt() + ".png");
                // The head shown above the row for the selected film, with its trailer.
                Map<String, Object> head = new LinkedHashMap<>();
                head.put("title", str(film, "title"));
                head.put("score", film.get("score").getAsDouble());
                List<String> actors = new ArrayList<>();
                for (JsonElement actor : film.getAsJsonArray("actors")) {
                    actors.add(str(find("people", actor.getAsInt()), "name"));
                }
                head.put("actors", String.join(" ", actors));
                head.put("description", str(film, "desc"));
                head.put("videoUrl", r.base + "/media/clip-" + id(film) + ".mp4");
                card.put("filmTopicFilmHead", head);
                films.add(card);
            }
            List<Object> others = new ArrayList<>();
            for (JsonObject other : rows("topics")) {
                if ("film".equals(str(other, "kind")) && id(other) != id(topic)) {
                    others.add(topicCard(other, r.base));
                }
            }
            Map<String, Object> root = topicCard(topic, r.base);
            root.put("bg", r.base + "/img/bg-topic-" + id(topic) + ".png");
            root.put("filmTopicLists", feeds(feed(103, "items", films), feed(104, "items", others)));
            return ok(root);
        }, "/v1/asset/filmsubject");
        route(r -> {
            JsonObject topic = find("topics", r.i("id", 0));
            if (topic == null || !"app".equals(str(topic, "kind"))) {
                return fail(NO_DATA, "no such topic");
            }
            List<Object> apps = new ArrayList<>();
            for (JsonElement item : topic.getAsJsonArray("items")) {
                apps.add(appCard(find("apps", item.getAsInt()), r.base));
            }
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("pic", r.base + "/img/topic-" + id(topic) + ".png");
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("bg", r.base + "/img/bg-topic-" + id(topic) + ".png");
            root.put("list", feeds(feed(0, "topicFeedItems", feeds(image)), feed(1, "topicFeedItems", apps)));
            return ok(root);
        }, "/v1/app/appsubject");
        route(r -> {
            JsonObject topic = find("topics", r.i("id", 0));
            if (topic == null || !"clip".equals(str(topic, "kind"))) {
                return fail(NO_DATA, "no such subject");
            }
            List<Object> clips = new ArrayList<>();
            for (JsonElement item : topic.getAsJsonArray("items")) {
                Map<String, Object> clip = filmCard(find("films", item.getAsInt()), r.base);
                clip.put("url", r.base + "/media/clip-" + item.getAsInt() + ".mp4");
                clip.put("time", "01:3" + item.getAsInt() % 10);
                clip.put("showPlay", 1);
                clips.add(clip);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("totalNum", clips.size());
            root.put("currentPage", Math.max(1, r.i("page", 1)));
            root.put("bg", r.base + "/img/bg-topic-" + id(topic) + ".png");
            root.put("items", page(clips, r.i("page", 1), 4));
            return ok(root);
        }, "/v1/asset/videoclipssubject");

        // Search: a keyword lists the films, people and apps whose title, name or initials contain it.
        route(r -> {
            String keyword = r.get("keyword", "");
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
            List<Object> feeds = new ArrayList<>();
            if (!films.isEmpty()) {
                feeds.add(feed(4, "items", page(films, r.i("page", 1), PAGE_SIZE)));
            }
            if (!people.isEmpty() && r.i("page", 1) <= 1) {
                feeds.add(feed(1, "items", people));
            }
            if (!apps.isEmpty() && r.i("page", 1) <= 1) {
                feeds.add(feed(2, "items", apps));
            }
            if (feeds.isEmpty()) {
                return fail(NO_DATA, "nothing found");
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("page", Math.max(1, r.i("page", 1)));
            root.put("totalPage", pages(films.size(), PAGE_SIZE));
            root.put("total", films.size() + people.size() + apps.size());
            root.put("searchFeedList", feeds);
            root.put("filter", new ArrayList<>());
            return ok(root);
        }, "/v1/search/detail");
        route(r -> {
            // Before typing: the best rated films (and their titles as hot words) and the apps.
            List<JsonObject> films = films(0, null);
            films.sort((a, b) -> Float.compare(b.get("score").getAsFloat(), a.get("score").getAsFloat()));
            List<Object> apps = new ArrayList<>();
            for (JsonObject app : rows("apps")) {
                apps.add(appCard(app, r.base));
            }
            List<String> cn = new ArrayList<>(), py = new ArrayList<>();
            for (JsonObject film : films.subList(0, Math.min(5, films.size()))) {
                cn.add(str(film, "title"));
                py.add(str(film, "py"));
            }
            Map<String, Object> hot = new LinkedHashMap<>();
            hot.put("cn", cn);
            hot.put("py", py);
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("extra", hot);
            root.put("searchFeedList", feeds(feed(5, "items", cards(films, r.base, 8)), feed(2, "items", apps)));
            return ok(root);
        }, "/v1/search/recommend");
        route(r -> {
            // Guess-like: films after the given offset, wrapping round the catalog.
            List<JsonObject> films = films(0, null);
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < Math.min(6, films.size()); i++) {
                Map<String, Object> card = filmCard(films.get((Math.max(r.i("id", 0), 0) + i) % films.size()), r.base);
                card.put("searchEtnaType", 1);
                items.add(card);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("itemList", items);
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
            root.put("messageList", messages);
            return ok(root);
        }, "/v1/message/getnewlist");

        route(r -> {
            List<String> labels = new ArrayList<>();
            for (JsonElement label : Backend.data.getAsJsonArray("labels")) {
                labels.add(label.getAsString());
            }
            JsonObject category = find("categories", r.i("rid", 0));
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("title", category == null ? "不感兴趣" : "不想看" + str(category, "title") + "的原因");
            root.put("list", labels);
            return ok(root);
        }, "/v1/nav/getkeyword");
        route(r -> {
            // "Want to see": short clips of films, paged; "param" carries the clips played before.
            List<Object> clips = new ArrayList<>();
            for (JsonObject film : films(0, null)) {
                Map<String, Object> clip = new LinkedHashMap<>();
                clip.put("id", id(film));
                clip.put("title", str(film, "title"));
                clip.put("film_name", str(film, "title"));
                clip.put("pic", r.base + "/img/film-" + id(film) + ".png");
                clip.put("videoUrl", r.base + "/media/clip-" + id(film) + ".mp4");
                clip.put("source", str(film, "area"));
                clip.put("jumpConfig", jump(0, "db://mediadetail?id=" + id(film)));
                List<String> guesses = new ArrayList<>();
                for (JsonObject other : related(film)) {
                    guesses.add(str(other, "title"));
                }
                guesses.add(str(film, "title"));
                clip.put("guess_list", guesses);
                clip.put("comments", new ArrayList<>());
                clips.add(clip);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("totalPage", pages(clips.size(), 4));
            root.put("list", page(clips, r.i("page", 1), 4));
            return ok(root);
        }, "/v1/nav/freestyle");
        route(r -> ok(null), "/v1/nav/freehistory", "/v1/nav/guessfilmname");
        route(r -> {
            // Child-mode questions, one after the other: the next one after lastid.
            for (JsonObject subject : rows("subjects")) {
                if (id(subject) > r.i("lastid", 0)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", id(subject));
                    item.put("subject", str(subject, "subject"));
                    item.put("answer", str(subject, "answer"));
                    return ok(item);
                }
            }
            return fail(NO_DATA, "no more subjects");
        }, "/v1/children/getsubject");

        SportHandlers.register();
    }

    static final String[] FILTERS = {"area", "year", "genre"};

    /**
     * The head of a category's recommend page (asked on the skip path): the newest releases, which
     * a user subscribes to, then the film topics and the people who play in the category, each
     * under a title row. The releases come first, untitled: the page folds its filters into its
     * first row and opens them again from it.
     */
    static List<Object> recommendFeeds(int cid, Backend.Request r) {
        List<JsonObject> newest = films(cid, null);
        newest.sort((a, b) -> b.get("year").getAsInt() - a.get("year").getAsInt());
        List<Object> releases = new ArrayList<>();
        List<Object> people = new ArrayList<>();
        for (JsonObject film : newest.subList(0, Math.min(6, newest.size()))) {
            Map<String, Object> card = filmCard(film, r.base);
            card.put("subscribe", UserHandlers.favourites(r).contains("release:" + id(film)) ? 1 : 0);
            releases.add(card);
            for (JsonElement actor : film.getAsJsonArray("actors")) {
                Map<String, Object> person = personCard(find("people", actor.getAsInt()), r.base);
                person.put("imageUrl", person.get("pic"));
                if (!people.contains(person)) {
                    people.add(person);
                }
            }
        }
        List<Object> topics = new ArrayList<>();
        for (JsonObject topic : rows("topics")) {
            if ("film".equals(str(topic, "kind"))) {
                topics.add(topicCard(topic, r.base));
            }
        }
        List<Object> feeds = new ArrayList<>();
        feeds.add(feed(12, "feedItemList", releases));
        feeds.add(feed(2, "feedItemList", feeds(title("热门专题"))));
        feeds.add(feed(9, "feedItemList", topics));
        if (!people.isEmpty()) {
            feeds.add(feed(2, "feedItemList", feeds(title("人气明星"))));
            feeds.add(feed(10, "feedItemList", people));
        }
        return feeds;
    }

    /** The child-mode row: the entrance (watch record and parent settings), then film banners. */
    static List<Object> childEntrance(List<JsonObject> films, String base) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("pic", base + "/img/child-record.png");
        record.put("jumpConfig", jump(0, "db://childrecent"));
        Map<String, Object> entrance = new LinkedHashMap<>();
        entrance.put("innerType", 0);
        entrance.put("title", "观看记录");
        entrance.put("inner", feeds(record));
        List<Object> items = feeds(entrance);
        for (JsonObject film : films.subList(0, Math.min(2, films.size()))) {
            Map<String, Object> banner = filmCard(film, base);
            banner.put("innerType", 1);
            banner.put("labelExtra", extra(film));
            items.add(banner);
        }
        return items;
    }

    static Map<String, Object> title(String text) {
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("title", text);
        title.put("subTitle", "");
        return title;
    }

    static Map<String, Object> leftMenu(int id, String name, boolean selected) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("id", id);
        menu.put("name", name);
        menu.put("itemId", id);
        menu.put("itemName", name);
        menu.put("selected", selected ? 1 : 0);
        return menu;
    }

    /** The film's episodes, each with the jump that plays it. */
    static List<Object> stages(JsonObject film) {
        List<Object> stages = new ArrayList<>();
        for (int n = 1; n <= film.get("episodes").getAsInt(); n++) {
            Map<String, Object> stage = new LinkedHashMap<>();
            stage.put("stage", String.valueOf(n));
            stage.put("description", film.get("episodes").getAsInt() == 1 ? str(film, "title") : "第" + n + "集");
            stage.put("tag", film.get("vip").getAsInt());
            stage.put("jumpConfig", play(film, n));
            stages.add(stage);
        }
        return stages;
    }

    /** The jump that plays one episode of a film in the third-party player (IQIYI type). */
    static Map<String, Object> play(JsonObject film, int episode) {
        Map<String, Object> jump = jump(5, "");
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("albumId", String.valueOf(id(film)));
        param.put("tvId", String.valueOf(id(film) * 100 + episode));
        param.put("playEpisode", episode);
        param.put("vip", film.get("vip").getAsInt() == 1);
        param.put("isTvod", film.get("tvod").getAsInt());
        jump.put("param", param);
        return jump;
    }

    static Map<String, Object> playbackItem(JsonObject app, String base) {
        Map<String, Object> item = new LinkedHashMap<>();
        Map<String, Object> appItem = new LinkedHashMap<>();
        String url = base + "/files/" + str(app, "apk");
        appItem.put("id", id(app));
        appItem.put("label", str(app, "name"));
        appItem.put("packageName", str(app, "packName"));
        appItem.put("verCode", app.get("versionCode").getAsInt());
        appItem.put("icon", base + "/img/app-" + id(app) + ".png");
        appItem.put("downUrl", url);
        appItem.put("redownUrl", url);
        appItem.put("redownUrl2", url);
        appItem.put("contentlength", ServiceHandlers.apkSize(str(app, "apk")));
        appItem.put("md5", ServiceHandlers.apkMd5(str(app, "apk")));
        item.put("appItem", appItem);
        // Opens the installed app by its package.
        Map<String, Object> open = jump(1, str(app, "packName"));
        Map<String, Object> appInfo = new LinkedHashMap<>();
        appInfo.put("packageName", str(app, "packName"));
        open.put("appInfo", appInfo);
        item.put("jumpConfig", open);
        return item;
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
}
