/*
 * Reads User rows through BaseDao and adds a lookup by the user_id column.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.wangjie.rapidorm.c.e.a.Where;

public class UserDaoImpl extends BaseDao<User> implements UserDao {

    public UserDaoImpl() {
        super(User.class);
    }

    @Override
    public User getUserById(long id) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<User> query = queryBuilder();
        query.setWhere(Where.eq("user_id", id));
        // Only the first matching row is returned; if several rows share the id, the rest are
        // ignored.
        User user = query.queryFirst();
        return user;
    }
}
