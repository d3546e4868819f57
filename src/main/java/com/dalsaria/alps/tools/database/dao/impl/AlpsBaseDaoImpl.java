/*
 * Base DAO that binds an entity class to the RapidORM connection registered under the manager's
 * database symbol, so subclasses pass only their entity class.
 */
package com.dalsaria.alps.tools.database.dao.impl;

import com.dalsaria.alps.AlpsManager;
import com.wangjie.rapidorm.c.b.RapidORMManager;
import com.wangjie.rapidorm.c.c.BaseDao;
import com.wangjie.rapidorm.c.c.BaseDaoImpl;

/**
 * 具体dao的实现去继承这个类
 */
public class AlpsBaseDaoImpl<T> extends BaseDaoImpl implements BaseDao {

    public AlpsBaseDaoImpl(Class<T> entityClass) {
        super(entityClass, RapidORMManager.getInstance().getConnection(AlpsManager.getInstance().getDatabaseSymbol()));
    }

}
