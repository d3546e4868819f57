/*
 * Stores string preferences as key-value rows, looked up by the key column and written through
 * insertOrUpdate. getPreferenceOrDefault builds on getPreference and fills in a default without
 * writing anything.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.wangjie.rapidorm.c.e.a.Where;

public class UserPreferenceDaoImpl extends BaseDao<UserPreference> implements UserPreferenceDao {

    public UserPreferenceDaoImpl() {
        super(UserPreference.class);
    }

    @Override
    public UserPreference getPreferenceOrDefault(String key, String defValue) throws Exception {
        UserPreference preference = getPreference(key);
        if (preference == null) {
            // A missing key yields a fresh, unsaved object, so the default is not persisted unless
            // setPreference is called.
            preference = new UserPreference();
            preference.setKey(key);
        }
        // This also covers a stored row whose value is null; in both cases the default exists only
        // in the returned object.
        if (preference.getValue() == null) {
            preference.setValue(defValue);
        }
        return preference;
    }

    @Override
    public void setPreference(String key, String value) throws Exception {
        UserPreference preference = new UserPreference();
        preference.setKey(key);
        preference.setValue(value);
        insertOrUpdate(preference);
    }

    @Override
    public UserPreference getPreference(String key) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<UserPreference> query = queryBuilder();
        query.setWhere(Where.eq("key", key));
        return query.queryFirst();
    }

}
