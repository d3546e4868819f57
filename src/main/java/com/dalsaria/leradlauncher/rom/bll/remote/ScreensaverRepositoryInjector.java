package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;

import g.a;

public final class ScreensaverRepositoryInjector implements a<ScreensaverRepository> {
	  public static void setStorage(ScreensaverRepository instance, FileStore storage) {
	    instance.storage = storage;
	  }

	  public static void setFileDataSource(ScreensaverRepository instance, ScreensaverDao fileDataSource) {
	    instance.fileDataSource = fileDataSource;
	  }
}
