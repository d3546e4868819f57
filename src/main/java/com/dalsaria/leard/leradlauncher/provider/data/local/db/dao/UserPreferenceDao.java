package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;

public interface UserPreferenceDao extends CrudDao<UserPreference> {
    UserPreference getPreferenceOrDefault(String key, String defValue) throws Exception;

    void setPreference(String key, String value) throws Exception;

    UserPreference getPreference(String key) throws Exception;
}
