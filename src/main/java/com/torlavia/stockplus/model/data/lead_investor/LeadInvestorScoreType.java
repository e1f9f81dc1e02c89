package com.torlavia.stockplus.model.data.lead_investor;

import o.FilterNameProvider;

/** 수급 점수, from the highest (Score5) down. The server sends the name. */
public enum LeadInvestorScoreType implements FilterNameProvider {
    Score5(5),
    Score4(4),
    Score3(3),
    Score2(2),
    Score1(1);

    private final int score;

    LeadInvestorScoreType(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    @Override
    public String getFilterName() {
        return "수급점수 " + score + "점";
    }
}
