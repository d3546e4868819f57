package com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;

import java.util.List;

public interface ScreensaverDao extends CrudDao<Screensaver> {
    List<Screensaver> getAll();

    boolean saveAll(List<Screensaver> cards);

    boolean deleteByImages(List<Screensaver> screensavers);
}
