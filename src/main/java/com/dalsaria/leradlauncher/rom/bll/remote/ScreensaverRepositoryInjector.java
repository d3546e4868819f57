package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreensaverRepositoryInjector implements MembersInjector<ScreensaverRepository> {
	  public static void setStorage(ScreensaverRepository instance, FileStore storage) {
	    instance.storage = storage;
	  }

	  public static void setFileDataSource(ScreensaverRepository instance, ScreensaverDao fileDataSource) {
	    instance.fileDataSource = fileDataSource;
	  }

	  private final Provider<FileStore> storageProvider;
	  private final Provider<ScreensaverDao> fileDataSourceProvider;

	  public ScreensaverRepositoryInjector(Provider<FileStore> storageProvider, Provider<ScreensaverDao> fileDataSourceProvider) {
	  	  this.storageProvider = storageProvider;
	  	  this.fileDataSourceProvider = fileDataSourceProvider;
	  }

	  @Override
	  public void injectMembers(ScreensaverRepository instance) {
	  	  setStorage(instance, storageProvider.get());
	  	  setFileDataSource(instance, fileDataSourceProvider.get());
	  }
}
