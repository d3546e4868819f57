package com.dalsaria.leard.leradlauncher.provider.domain.interactor.user;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;

/**
 * The user's own records in the provider database: the user row and its child-mode settings.
 */
public class UserInteractor {
    private final UserDao userDao;
    private final ChildInfoDao childInfoDao;

    public UserInteractor(UserDao userDao, ChildInfoDao childInfoDao) {
        this.userDao = userDao;
        this.childInfoDao = childInfoDao;
    }

    public User findUserById(long id) throws Exception {
        return userDao.getUserById(id);
    }

    public void saveChildInfo(ChildInfo childInfo) throws Exception {
        childInfoDao.saveChildInfo(childInfo);
    }

    /** Stores the child settings as given, the play limit included. */
    public void updateChildInfo(ChildInfo childInfo) throws Exception {
        saveChildInfo(childInfo);
    }
}
