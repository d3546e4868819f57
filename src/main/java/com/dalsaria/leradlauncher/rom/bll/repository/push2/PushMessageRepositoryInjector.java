package com.dalsaria.leradlauncher.rom.bll.repository.push2;

import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushMessageRepositoryInjector implements MembersInjector<PushMessageRepository> {
	  public static void setDataSource(PushMessageRepository instance, MessageDao dataSource) {
	    instance.dataSource = dataSource;
	  }

	  public static void setCache(PushMessageRepository instance, CarpoCreator cache) {
	    instance.cache = cache;
	  }

	  public static void setDownloadDao(PushMessageRepository instance, DownloadManager downloadDao) {
	    instance.downloadDao = downloadDao;
	  }

	  private final Provider<MessageDao> dataSourceProvider;
	  private final Provider<CarpoCreator> cacheProvider;
	  private final Provider<DownloadManager> downloadDaoProvider;

	  public PushMessageRepositoryInjector(Provider<MessageDao> dataSourceProvider, Provider<CarpoCreator> cacheProvider, Provider<DownloadManager> downloadDaoProvider) {
	  	  this.dataSourceProvider = dataSourceProvider;
	  	  this.cacheProvider = cacheProvider;
	  	  this.downloadDaoProvider = downloadDaoProvider;
	  }

	  @Override
	  public void injectMembers(PushMessageRepository instance) {
	  	  setDataSource(instance, dataSourceProvider.get());
	  	  setCache(instance, cacheProvider.get());
	  	  setDownloadDao(instance, downloadDaoProvider.get());
	  }
}
