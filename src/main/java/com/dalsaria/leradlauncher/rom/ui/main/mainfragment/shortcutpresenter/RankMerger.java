/*
 * Mapping step used when saving ranks. For each record whose shortcut changed visibility and is
 * now shown, it swaps ranks with every record in the list that currently has a higher rank. The
 * same list is then returned, modified in place.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcut.RankedShortcut;
import com.dalsaria.xfunc.collection.search.Finders;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class RankMerger implements Function<List<HomePageDataRecord>, List<HomePageDataRecord>> {
    /**
     * Raw list; apply reads it as RankedShortcut, so it must hold only those.
     */
    public final List list;

    public RankMerger(List list) {
        this.list = list;
    }

    @Override
    public final List<HomePageDataRecord> apply(List<HomePageDataRecord> it) throws Exception {
        List<RankedShortcut> shortcuts = this.list;
        List<HomePageDataRecord> recordList = it;
        for (Iterator<HomePageDataRecord> it1 = recordList.iterator(); it1.hasNext(); ) {
            HomePageDataRecord record = it1.next();
            // Records are found by id against each shortcut's record id, and records with no
            // shortcut are left unchanged.
            RankedShortcut rankedShortcut = Finders.find(
                    record.getId(), shortcuts,
                    (Integer target, RankedShortcut e) -> target.intValue() == e.getRecord().getId());
            if (rankedShortcut != null && rankedShortcut.hasVisibilityChanged() && record.isShowInHomePage()) {
                Iterator<HomePageDataRecord> it2 = recordList.iterator();
                // 调整原始顺序
                while (it2.hasNext()) {
                    HomePageDataRecord r = it2.next();
                    // The record's rank changes inside this loop, so later comparisons use its new
                    // value. Example: record at 2 with others at 5 and 7 becomes 5 then 7, while
                    // the others end at 2 and 5.
                    if (r.getRank() > record.getRank()) {
                        int tmp = r.getRank();
                        r.setRank(record.getRank());
                        record.setRank(tmp);
                    }
                }
            }
        }
        return recordList;
    }
}
