/*
 * Pairs a shortcut with its home-page record and an int rank. It snapshots the record's
 * show-in-home flag at construction, so later edits to the record can be reported as becoming
 * shown, becoming hidden, or simply changed. Sorting uses the record's rank, not the int rank
 * field.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcut;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;

public class RankedShortcut implements Comparable<RankedShortcut> {

    private int rank;
    private Shortcut shortcut;
    private HomePageDataRecord record;
    private boolean wasShownInHome;

    public RankedShortcut(Shortcut shortcut, HomePageDataRecord record, int rank) {
        this.shortcut = shortcut;
        this.record = record;
        this.rank = rank;
        // The record must be non-null because it is read right away. The snapshot is taken once,
        // and every later check compares against it.
        wasShownInHome = record.isShowInHomePage();
    }

    public HomePageDataRecord getRecord() {
        return record;
    }

    public Shortcut getShortcut() {
        return shortcut;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public int compareTo(RankedShortcut o) {
        // Ranks are compared by subtraction. For example, record ranks 3 and 5 give -2, so the
        // first sorts earlier.
        return record.getRank() - o.getRecord().getRank();
    }

    public int getRank2() {
        return rank;
    }

    public boolean isBecomingHidden() {
        return wasShownInHome && !record.isShowInHomePage();
    }

    public boolean isBecomingShown() {
        return !wasShownInHome && record.isShowInHomePage();
    }

    public boolean hasVisibilityChanged() {
        return wasShownInHome != record.isShowInHomePage();
    }
}
