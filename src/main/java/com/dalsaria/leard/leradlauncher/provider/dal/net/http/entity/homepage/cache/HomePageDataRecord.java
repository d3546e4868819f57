/*
 * Serializable record pairing an item id with a rank and a home-page visibility flag; compareTo
 * sorts records by rank alone.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class HomePageDataRecord implements Serializable,
        Comparable<HomePageDataRecord> {

    private int id;
    private int rank;
    /**
     * Starts true, so a record built with the no-arg constructor stays visible until the flag is
     * set false.
     */
    private boolean showInHomePage = true;

    public HomePageDataRecord() {

    }

    public HomePageDataRecord(int id, int rank, boolean showInHomePage) {
        this.id = id;
        this.rank = rank;
        this.showInHomePage = showInHomePage;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public boolean isShowInHomePage() {
        return showInHomePage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShowInHomePage(boolean showInHomePage) {
        this.showInHomePage = showInHomePage;
    }

    @Override
    public String toString() {
        return "HomePageDataRecord{" +
                "id=" + id +
                ", rank=" + rank +
                ", showInHomePage=" + showInHomePage +
                '}';
    }

    @Override
    public int compareTo(@NonNull HomePageDataRecord o) {
        // Ascending rank: rank 2 against rank 5 gives 2 - 5 = -3, so rank 2 sorts first; id and
        // the flag play no part.
        return this.rank - o.getRank();
    }
}
