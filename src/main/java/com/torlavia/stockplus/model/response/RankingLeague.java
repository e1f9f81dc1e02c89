/*
 * Models a ranking league response on top of BaseResponse. Its data holds the league list, a toast
 * notice, participation and activation flags, and the current user. The fields are public and also
 * have getters, and the nested classes are static, so each can be built alone.
 */
package com.torlavia.stockplus.model.response;

import com.torlavia.stockplus.core.model.league.League;
import com.torlavia.stockplus.core.model.response.BaseResponse;
import com.torlavia.stockplus.core.model.user.User;

import java.util.List;

import realtime.ResponseField;

public class RankingLeague extends BaseResponse{
    @ResponseField(name = "data")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @ResponseField(name = "leagues")
        public List<League> leagues;

        @ResponseField(name = "ranking_toast_notice")
        public RankingToastNotice rankingToastNotice;

        /**
         * These primitive booleans are false until assigned and cannot show an absent value,
         * unlike the object fields beside them, which start null.
         */
        @ResponseField(name = "ranking_participated")
        public boolean rankingParticipated;

        @ResponseField(name = "ranking_activated")
        public boolean rankingActivated;

        @ResponseField(name = "me")
        public User me;

        public List<League> getLeagues() {
            return leagues;
        }

        public RankingToastNotice getRankingToastNotice() {
            return rankingToastNotice;
        }

        public boolean isRankingParticipated() {
            return rankingParticipated;
        }

        public boolean isRankingActivated() {
            return rankingActivated;
        }

        public User getMe() {
            return me;
        }
    }

    public static class RankingToastNotice {
        @ResponseField(name = "content")
        public String content;

        /**
         * A plain int with no unit given in this code; it reads 0 until assigned.
         */
        @ResponseField(name = "time")
        public int time;

        public String getContent() {
            return content;
        }

        public int getTime() {
            return time;
        }
    }
}
