/*
 * Carries counts only; nothing here sums or averages them. noUsers is stored apart from the five
 * per-rank counts, so here it is not derived from them.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A provider's ranking summary: how many clients ranked it and how many gave each rank.
 */
public class OverallProviderReviews {

    private int noUsers;
    private int rankCount1;
    private int rankCount2;
    private int rankCount3;
    private int rankCount4;
    private int rankCount5;

    public int getNoUsers() {
        return noUsers;
    }

    public int getRankCount1() {
        return rankCount1;
    }

    public int getRankCount2() {
        return rankCount2;
    }

    public int getRankCount3() {
        return rankCount3;
    }

    public int getRankCount4() {
        return rankCount4;
    }

    public int getRankCount5() {
        return rankCount5;
    }
}
