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
import static server.ContentHandlers.feeds;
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

    /** A match as SportTeamMatch and SportTeamSeasonMatch read it; center holds the score once played. */
    static Map<String, Object> match(JsonObject row, Backend.Request r) {
        JsonObject home = find("teams", row.get("home").getAsInt());
        JsonObject away = find("teams", row.get("away").getAsInt());
        Map<String, Object> match = new LinkedHashMap<>();
        match.put("id", id(row));
        // 1 played (a replay), 3 not yet played (booked); the data holds the score of a played match.
        match.put("type", str(row, "score").isEmpty() ? 3 : 1);
        match.put("round", str(find("leagues", row.get("league").getAsInt()), "name"));
        match.put("leftName", str(home, "name"));
        match.put("rightName", str(away, "name"));
        match.put("leftIcon", r.base + "/img/team-" + id(home) + ".png");
        match.put("rightIcon", r.base + "/img/team-" + id(away) + ".png");
        match.put("center", str(row, "score").isEmpty() ? "VS" : str(row, "score"));
        match.put("time", str(row, "time"));
        match.put("narrator", "");
        match.put("subscribe", UserHandlers.favourites(r).contains("release:" + id(row)) ? 1 : 0);
        match.put("jumpConfig", jump(0, "db://sportteam?pid=" + id(home)));
        return match;
    }

    static Map<String, Object> person(JsonObject row, String base) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", id(row));
        person.put("name", str(row, "name"));
        person.put("imageUrl", base + "/img/player-" + id(row) + ".png");
        person.put("about", row.get("number").getAsInt() + "号 " + str(row, "position"));
        person.put("jumpConfig", jump(0, "db://footballplayerdetail?id=" + id(row)));
        return person;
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
                List<Object> teams = new ArrayList<>();
                for (JsonElement team : row.getAsJsonArray("teams")) {
                    Map<String, Object> item = team(find("teams", team.getAsInt()), r);
                    item.put("did", id(row));
                    teams.add(item);
                }
                Map<String, Object> league = new LinkedHashMap<>();
                league.put("name", str(row, "name"));
                league.put("teamList", teams);
                leagues.add(league);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("bgImageUrl", r.base + "/img/bg-leagues.png");
            root.put("leagueList", leagues);
            return ok(root);
        }, "/v1/sport/footballteamlist");
        route(r -> {
            // Left menu: one entry per league; the side bar lists the teams the user follows.
            List<Object> menus = new ArrayList<>();
            for (JsonObject row : rows("leagues")) {
                Map<String, Object> menu = ContentHandlers.leftMenu(id(row), str(row, "name"), menus.isEmpty());
                menu.put("pic", r.base + "/img/league-" + id(row) + ".png");
                menus.add(menu);
            }
            List<Object> sidebar = new ArrayList<>();
            for (JsonObject row : rows("teams")) {
                if (followed(r, id(row))) {
                    Map<String, Object> menu = ContentHandlers.leftMenu(id(row), str(row, "name"), false);
                    menu.put("type", 1);
                    menu.put("pic", r.base + "/img/team-" + id(row) + ".png");
                    sidebar.add(menu);
                }
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("menuList", menus);
            root.put("sidebar", sidebar);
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
                    matches.add(match(row, r));
                }
            }
            List<Object> teams = new ArrayList<>();
            List<JsonObject> players = new ArrayList<>();
            for (JsonElement teamId : league.getAsJsonArray("teams")) {
                JsonObject row = find("teams", teamId.getAsInt());
                teams.add(team(row, r));
                for (JsonElement player : row.getAsJsonArray("players")) {
                    players.add(find("players", player.getAsInt()));
                }
            }
            players.sort((a, b) -> b.get("goals").getAsInt() - a.get("goals").getAsInt());
            List<Object> ranking = new ArrayList<>();
            for (JsonObject player : players) {
                Map<String, Object> item = person(player, r.base);
                item.put("about", player.get("goals").getAsInt() + "球");
                ranking.add(item);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("title", str(league, "name"));
            root.put("bgImageUrl", r.base + "/img/bg-league-" + id(league) + ".png");
            root.put("feedList", feeds(feed(8, "items", matches), feed(3, "items", teams), feed(7, "items", ranking)));
            return ok(root);
        }, "/v1/sport/getlist");
        route(r -> {
            JsonObject row = find("teams", r.i("tid", 0));
            return row == null ? fail(NO_DATA, "no such team") : ok(teamRoot(row, r));
        }, "/v1/sport/footballteam");
        route(r -> {
            // Videos of a team named by keyword: its matches, a page at a time.
            for (JsonObject row : rows("teams")) {
                if (!r.get("kw", "").isEmpty() && ContentHandlers.matches(row, r.get("kw", ""))) {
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
            Map<String, Object> left = new LinkedHashMap<>();
            left.put("imgUrl", r.base + "/img/player-" + id(row) + ".png");
            left.put("title", str(row, "name"));
            left.put("jumpConfig", jump(0, "db://sportteam?pid=" + row.get("team").getAsInt()));
            Map<String, Object> head = new LinkedHashMap<>();
            head.put("title", str(row, "name"));
            head.put("flag", r.base + "/img/flag-" + str(row, "nation") + ".png");
            head.put("team", str(find("teams", row.get("team").getAsInt()), "name"));
            head.put("position", str(row, "position"));
            head.put("no", String.valueOf(row.get("number").getAsInt()));
            head.put("age", String.valueOf(row.get("age").getAsInt()));
            head.put("birth", (java.time.LocalDate.now().getYear() - row.get("age").getAsInt()) + "年");
            head.put("height", row.get("height").getAsInt());
            head.put("weight", row.get("weight").getAsInt() + "kg");
            head.put("nationality", str(row, "nation"));
            int goals = row.get("goals").getAsInt();
            Map<String, Object> skill = new LinkedHashMap<>();
            skill.put("score", 60 + goals * 2);
            skill.put("foot", "右脚");
            skill.put("reputation", 1 + goals / 4);
            skill.put("shotsScore", 50 + goals * 3);
            skill.put("speedScore", 90 - row.get("age").getAsInt());
            skill.put("powerScore", row.get("weight").getAsInt());
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("leftInfo", left);
            root.put("feedList", feeds(feed(0, "itemList", feeds(head)), feed(1, "itemList", feeds(skill))));
            return ok(root);
        }, "/v1/sport/footballplayer");
        route(r -> {
            // Follows a team, or subscribes a release (type 1) or books a match, for status 1; undoes it otherwise.
            boolean release = r.get("type", "1").equals("1") || find("matches", r.i("subId", 0)) != null;
            String type = release ? "release" : String.valueOf(ContentHandlers.TEAM);
            boolean on = r.i("status", 0) == 1;
            UserHandlers.setFavourite(r, type, r.get("subId", ""), on);
            Map<String, Object> body = ok(on);
            body.put("message", on ? "订阅成功" : "已取消订阅");
            return body;
        }, "/v1/sport/sportsubscribe");
    }

    static Map<String, Object> teamRoot(JsonObject row, Backend.Request r) {
        Map<String, Object> head = record(id(row));
        head.put("name", str(row, "name"));
        head.put("title", str(row, "name"));
        head.put("cpt", str(row, "city") + " · 主教练 " + str(row, "coach"));
        head.put("color", "#3A6EA5");
        int rank = 1;
        for (JsonElement other : find("leagues", row.get("league").getAsInt()).getAsJsonArray("teams")) {
            if ((Integer) record(other.getAsInt()).get("score") > (Integer) head.get("score")) {
                rank++;
            }
        }
        head.put("ranking", "第" + rank + "名");
        List<Object> people = new ArrayList<>();
        for (JsonElement player : row.getAsJsonArray("players")) {
            people.add(person(find("players", player.getAsInt()), r.base));
        }
        List<Object> matches = new ArrayList<>();
        for (JsonObject match : rows("matches")) {
            if (match.get("home").getAsInt() == id(row) || match.get("away").getAsInt() == id(row)) {
                matches.add(match(match, r));
            }
        }
        Map<String, Object> season = new LinkedHashMap<>();
        season.put("itemList", Backend.page(matches, r.i("page", 1), 10));
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("imgUrl", r.base + "/img/bg-team-" + id(row) + ".png");
        root.put("feedList", feeds(feed(6, "items", feeds(head)), feed(3, "items", people), feed(2, "items", feeds(season))));
        return root;
    }
}
