/*
 * Stores screensaver entries through BaseDao and wraps each operation so that storage errors never
 * reach the caller. Reads fall back to an empty list, while saves and deletes report success as a
 * boolean.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.wangjie.rapidorm.c.e.a.Where;

import java.util.ArrayList;
import java.util.List;

public class ScreensaverDaoImpl extends BaseDao<Screensaver> implements ScreensaverDao {

    public ScreensaverDaoImpl() {
        super(Screensaver.class);
    }

    @Override
    public List<Screensaver> getAll() {
        List<Screensaver> list;
        try {
            list = queryAll();

        } catch (Exception e) {
            // On failure the caller still gets a usable empty list, so an error looks the same as
            // an empty table.
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public boolean saveAll(List<Screensaver> cards) {
        boolean success = false;
        try {
            insertAll(cards);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    @Override
    public boolean deleteByImages(List<Screensaver> screensavers) {
        boolean success = false;
        try {
            // Each entry triggers its own delete on the images column. The first exception ends
            // the loop and returns false, and an empty list returns true.
            for (int i = 0; i < screensavers.size(); i++) {
                com.wangjie.rapidorm.c.e.a.DeleteBuilder<Screensaver> deleter = deleteBuilder();
                deleter.setWhere(Where.eq("images", screensavers.get(i).getImages()));
                deleter.delete();
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

}
