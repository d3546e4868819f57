package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

public interface UserDao extends CrudDao<User> {
    User getUserById(long id) throws Exception;
}
