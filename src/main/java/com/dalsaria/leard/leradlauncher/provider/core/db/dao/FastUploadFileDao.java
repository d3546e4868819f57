package com.dalsaria.leard.leradlauncher.provider.core.db.dao;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

public interface FastUploadFileDao extends CrudDao<FastUploadFileInfo> {
    void deleteByFilePath(String path);
}
