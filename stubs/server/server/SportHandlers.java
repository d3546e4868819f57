/*
 * Part of the backend stand-in (see Backend): sports leagues, teams, matches and players from the
 * data folder, and the teams a user follows, kept while it runs.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Backend.NO_DATA;
import static server.Backend.fail;
import static server.Backend.find;
import static server.Backend.ok;
import static server.Backend.route;
import static server.Backend.rows;
import static server.ContentHandlers.feed;
import static server.ContentHandlers.id;
import static server.ContentHandlers.jump;
import static server.ContentHandlers.str;

final class SportHandlers {

    private SportHandlers() {
    }

    static boolean followed(Backend.Request r, int team) {
        return UserHandlers.favourites(r).contains(ContentHandlers.TEAM + ":" + team);
    }

    static Map<String, Object> team(JsonObject row, Backend.Request r) {
        Map<String, Object> team = ContentHandlers.teamCard(row, r.base);
        team.put("subscribe", followed(r, id(row)) ? 1 : 0);
        return team;
    }

    static Map<String, Object> match(JsonObject row, String base) {
        Map<String, Object> match = ContentHandlers.map(row);
        JsonObject home = find("teams", row.get("home").getAsInt());
        JsonObject away = find("teams", row.get("away").getAsInt());
        match.put("title", str(home, "name") + " vs " + str(away, "name"));
        match.put("homeName", str(home, "name"));
        match.put("awayName", str(away, "name"));
        match.put("homeLogo", base + "/img/team-" + id(home) + ".png");
        match.put("awayLogo", base + "/img/team-" + id(away) + ".png");
        match.put("status", str(row, "score").isEmpty() ? 0 : 2);
        return match;
    }

    static Map<String, Object> player(JsonObject row, String base) {
        Map<String, Object> player = ContentHandlers.map(row);
        JsonObject team = find("teams", row.get("team").getAsInt());
        player.put("no", row.get("number").getAsInt());
        player.put("nationality", str(row, "nation"));
        player.put("team", str(team, "name"));
        player.put("imageUrl", base + "/img/player-" + id(row) + ".png");
        player.put("jumpConfig", jump(0, "db://footballplayerdetail?id=" + id(row)));
        return player;
    }

    /** Win, draw and defeat of a team, counted from the played matches. */
    static Map<String, Object> record(int team) {
        int win = 0, draw = 0, defeat = 0;
        for (JsonObject match : rows("matches")) {
            String[] score = str(match, "score").split(":");
            boolean home = match.get("home").getAsInt() == team;
            if (score.length != 2 || !home && match.get("away").getAsInt() != team) {
                continue;
            }
            int diff = (Integer.parseInt(score[0]) - Integer.parseInt(score[1])) * (home ? 1 : -1);
            if (diff > 0) {
                win++;
            } else if (diff == 0) {
                draw++;
            } else {
                defeat++;
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("win", win);
        record.put("draw", draw);
        record.put("defeat", defeat);
        record.put("score", win * 3 + draw);
        return record;
    }

    static void register() {
        route(r -> {
            List<Object> leagues = new ArrayList<>();
            for (JsonObject row : rows("leagues")) {
                Map<String, Object> league = new LinkedHashMap<>();
                league.put("id", id(row));
                league.put("name", str(row, "name"));
                List<Object> teams = new ArrayList<>();
                for (JsonElement team : row.getAsJsonArray("teams")) {
                    teams.add(team(find("teams", team.getAsInt()), r));
                }
                league.put("items", teams);
                leagues.add(league);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("items", leagues);
            return ok(root);
        }, "/v1/sport/footballteamlist");
        route(r -> {
            // Left menu: the followed teams first, then one entry per league.
            List<Object> menus = new ArrayList<>();
            for (JsonObject row : rows("teams")) {
                if (followed(r, id(row))) {
                    Map<String, Object> menu = team(row, r);
                    menu.put("type", 1);
                    menus.add(menu);
                }
            }
            for (JsonObject row : rows("leagues")) {
                Map<String, Object> menu = new LinkedHashMap<>();
                menu.put("id", id(row));
                menu.put("name", str(row, "name"));
                menu.put("vodid", id(row));
                menu.put("type", 0);
                menus.add(menu);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("items", menus);
            return ok(root);
        }, "/skip/sport/footballsubscribe");
        route(r -> {
            // One league: its matches, its teams and its players ranked by goals.
            JsonObject league = find("leagues", r.i("vodid", 0));
            if (league == null) {
                return fail(NO_DATA, "no such league");
            }
            List<Object> matches = new ArrayList<>();
            for (JsonObject row : rows("matches")) {
                if (row.get("league").getAsInt() == id(league)) {
                    matches.add(match(row, r.base));
                }
            }
            List<Object> teams = new ArrayList<>();
            List<JsonObject> players = new ArrayList<>();
            for (JsonElement teamId : league.getAsJsonArray("teams")) {
                JsonObject row = find("teams", teamId.getAsInt());
                Map<String, Object> team = team(row, r);
                team.putAll(record(id(row)));
                teams.add(team);
                for (JsonElement player : row.getAsJsonArray("players")) {
                    players.add(find("players", player.getAsInt()));
                }
            }
            players.sort((a, b) -> b.get("goals").getAsInt() - a.get("goals").getAsInt());
            List<Object> ranking = new ArrayList<>();
            for (JsonObject player : players) {
                Map<String, Object> item = player(player, r.base);
                item.put("ranking", ranking.size() + 1);
                ranking.add(item);
            }
            List<Object> feeds = new ArrayList<>();
            feeds.add(feed(1, "赛程", matches));
            feeds.add(feed(2, "球队", teams));
            feeds.add(feed(3, "射手榜", ranking));
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("title", str(league, "name"));
            root.put("vodid", id(league));
            root.put("items", feeds);
            return ok(root);
        }, "/v1/sport/getlist");
        route(r -> {
            JsonObject row = find("teams", r.i("tid", 0));
            return row == null ? fail(NO_DATA, "no such team") : ok(teamRoot(row, r));
        }, "/v1/sport/footballteam");
        route(r -> {
            // Videos of a team named by keyword: its matches, a page at a time.
            for (JsonObject row : rows("teams")) {
                if (ContentHandlers.matches(row, r.get("kw", "")) && !r.get("kw", "").isEmpty()) {
                    return ok(teamRoot(row, r));
                }
            }
            return fail(NO_DATA, "no such team");
        }, "/skip/sport/getvdlist");
        route(r -> {
            JsonObject row = find("players", r.i("pid", 0));
            if (row == null) {
                return fail(NO_DATA, "no such player");
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("imgUrl", r.base + "/img/player-" + id(row) + ".png");
            root.put("leftInfo", player(row, r.base));
            List<Object> mates = new ArrayList<>();
            for (JsonObject other : rows("players")) {
                if (other.get("team").getAsInt() == row.get("team").getAsInt() && id(other) != id(row)) {
                    mates.add(player(other, r.base));
                }
            }
            List<Object> feeds = new ArrayList<>();
            feeds.add(feed(1, "队友", mates));
            root.put("items", feeds);
            return ok(root);
        }, "/v1/sport/footballplayer");
        route(r -> {
            // Follows a team or subscribes a release (type 1) for status 1, and undoes it otherwise.
            String type = r.get("type", "1").equals("1") ? "release" : String.valueOf(ContentHandlers.TEAM);
            boolean on = r.i("status", 0) == 1;
            UserHandlers.setFavourite(r, type, r.get("subId", ""), on);
            Map<String, Object> body = ok(UserHandlers.status(on));
            body.put("message", on ? "关注成功" : "已取消关注");
            body.put("subscribeState", on ? 1 : 0);
            return body;
        }, "/v1/sport/sportsubscribe");
    }

    static Map<String, Object> teamRoot(JsonObject row, Backend.Request r) {
        Map<String, Object> root = team(row, r);
        root.put("bgImageUrl", r.base + "/img/bg-team-" + id(row) + ".png");
        root.putAll(record(id(row)));
        List<Object> people = new ArrayList<>();
        for (JsonElement player : row.getAsJsonArray("players")) {
            people.add(player(find("players", player.getAsInt()), r.base));
        }
        List<Object> matches = new ArrayList<>();
        for (JsonObject match : rows("matches")) {
            if (match.get("home").getAsInt() == id(row) || match.get("away").getAsInt() == id(row)) {
                matches.add(match(match, r.base));
            }
        }
        List<Object> feeds = new ArrayList<>();
        feeds.add(feed(1, "球员", people));
        feeds.add(feed(2, "赛季比赛", Backend.page(matches, r.i("page", 1), 10)));
        root.put("items", feeds);
        return root;
    }
}
