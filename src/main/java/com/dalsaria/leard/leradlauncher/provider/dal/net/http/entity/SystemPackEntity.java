package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import java.util.List;

public class SystemPackEntity {

    private List<SystemPack> packs;

    public List<SystemPack> getPacks() {
        return packs;
    }
}
