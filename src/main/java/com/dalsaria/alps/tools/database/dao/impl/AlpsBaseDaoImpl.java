package com.dalsaria.alps.tools.database.dao.impl;

import com.dalsaria.alps.AlpsManager;
import com.wangjie.rapidorm.c.b.c;
import com.wangjie.rapidorm.c.c.a;
import com.wangjie.rapidorm.c.c.b;

/**
 * 具体dao的实现去继承这个类
 */
public class AlpsBaseDaoImpl<T> extends b implements a {

    public AlpsBaseDaoImpl(Class<T> entityClass) {
        // Looks up by the same symbol that AlpsDatabaseFactory is built with.
        super(entityClass, c.c().b(AlpsManager.getInstance().getDatabaseSymbol()));
    }

}
