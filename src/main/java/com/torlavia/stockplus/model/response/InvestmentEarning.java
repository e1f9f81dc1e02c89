/*
 * Holds one earnings entry read from a response. Its type, icon URL and title map to the keys
 * named in each ResponseField annotation. The nested Data holds a ranking type and lists of daily
 * earnings, leagues, and opened and closed investments. The class has only getters, and no shown
 * code assigns a field.
 */
package com.torlavia.stockplus.model.response;

import com.torlavia.stockplus.core.model.league.DailyEarning;
import com.torlavia.stockplus.core.model.league.League;
import com.torlavia.stockplus.model.data.league.Investment;

import java.util.List;

import realtime.Graph;
import realtime.ResponseField;

public class InvestmentEarning {
    @ResponseField(name = "type")
    @Graph
    private String type;
    @ResponseField(name = "icon_url")
    @Graph
    private String iconUrl;
    @ResponseField(name = "title")
    @Graph
    private String title;
    @ResponseField(name = "data")
    @Graph
    private Data data;

    public String getType() {
        return type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is an inner class, not a static one, so every instance is tied to an enclosing
     * InvestmentEarning object. RankingLeague.Data, by contrast, can be created on its own.
     */
    public class Data {
        @ResponseField(name = "ranking_type")
        @Graph
        private String rankingType;
        @ResponseField(name = "daily_earning")
        @Graph
        private List<DailyEarning> dailyEarningList;
        @ResponseField(name = "leagues")
        @Graph
        private List<League> leagueList;
        @ResponseField(name = "opened_investments")
        @Graph
        private List<Investment> openedInvestmentList;
        @ResponseField(name = "closed_investments")
        @Graph
        private List<Investment> closedInvestmentList;

        public String getRankingType() {
            return rankingType;
        }

        public List<DailyEarning> getDailyEarningList() {
            return dailyEarningList;
        }

        public List<League> getLeagueList() {
            return leagueList;
        }

        /**
         * This getter and the other list getters can return null, because no field here is given a
         * starting value.
         */
        public List<Investment> getOpenedInvestmentList() {
            return openedInvestmentList;
        }

        public List<Investment> getClosedInvestmentList() {
            return closedInvestmentList;
        }
    }
}
