package com.dalsaria.leradlauncher.rom.bll.repository.push2;

import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;

import g.a;

public final class PushMessageRepositoryInjector implements a<PushMessageRepository> {
	  public static void setDataSource(PushMessageRepository instance, MessageDao dataSource) {
	    instance.dataSource = dataSource;
	  }

	  public static void setCache(PushMessageRepository instance, CarpoCreator cache) {
	    instance.cache = cache;
	  }

	  public static void setDownloadDao(PushMessageRepository instance, DownloadManager downloadDao) {
	    instance.downloadDao = downloadDao;
	  }
}
