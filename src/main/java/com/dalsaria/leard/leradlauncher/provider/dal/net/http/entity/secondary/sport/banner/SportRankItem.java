package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import java.util.List;

public class SportRankItem extends SportFeedItemWithInnerType {

    private Extra extra;
    private String bottomTitle;

    public Extra getExtra() {
        return extra;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public static class Extra {

        private List<RankDetailItem> ranks;

        public List<RankDetailItem> getRanks() {
            return ranks;
        }
    }

    public static class RankDetailItem {

        private int rank;
        private String name;
        private String detail;
        private Integer countStr;

        public int getRank() {
            return rank;
        }

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public int getCountStr(int defaultValue) {
            return countStr == null ? defaultValue : countStr;
        }
    }
}
