/*
 * Stores fast-upload file records through BaseDao and adds removal of every row whose filePath
 * column equals a given path.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.wangjie.rapidorm.c.e.a.Where;

public class FastUploadFileDaoImpl extends BaseDao<FastUploadFileInfo> implements FastUploadFileDao {

    public FastUploadFileDaoImpl() {
        super(FastUploadFileInfo.class);
    }

    @Override
    public void deleteByFilePath(String path) {
        try {
            com.wangjie.rapidorm.c.e.a.DeleteBuilder<FastUploadFileInfo> deleter = deleteBuilder();
            deleter.setWhere(Where.eq("filePath", path));
            deleter.delete();
        } catch (Exception e) {
            // Any storage error is printed and swallowed, so the caller gets no signal about
            // whether rows were removed.
            e.printStackTrace();
        }
    }

}
