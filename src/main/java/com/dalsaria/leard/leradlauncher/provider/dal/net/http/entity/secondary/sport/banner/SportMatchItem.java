package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import java.util.List;

public class SportMatchItem extends SportFeedItemWithInnerType {

    private MatchItemExtra extra;
    private String leftTitle;

    public MatchItemExtra getExtra() {
        return extra;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public static class MatchDetailItem {

        private String teamImg1;
        private String teamImg2;
        private String team1;
        private String team2;
        private int state;
        private String center;

        public String getTeamImg1() {
            return teamImg1;
        }

        public String getTeamImg2() {
            return teamImg2;
        }

        public String getTeam1() {
            return team1;
        }

        public String getTeam2() {
            return team2;
        }

        public int getState() {
            return state;
        }

        public String getCenter() {
            return center;
        }
    }

    public static class MatchItemExtra {

        private List<MatchDetailItem> matches;

        public List<MatchDetailItem> getMatches() {
            return matches;
        }
    }
}
