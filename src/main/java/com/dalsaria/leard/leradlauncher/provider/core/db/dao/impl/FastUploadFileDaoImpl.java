package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.wangjie.rapidorm.c.e.a.e_2;

public class FastUploadFileDaoImpl extends BaseDao<FastUploadFileInfo> implements FastUploadFileDao {

    public FastUploadFileDaoImpl() {
        super(FastUploadFileInfo.class);
    }

    @Override
    public void deleteByFilePath(String path) {
        try {
            com.wangjie.rapidorm.c.e.a.a<FastUploadFileInfo> deleter = deleteBuilder();
            deleter.f(e_2.d("filePath", path));
            deleter.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
