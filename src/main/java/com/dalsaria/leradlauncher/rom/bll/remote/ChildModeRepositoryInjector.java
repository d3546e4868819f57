package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildModeRepositoryInjector implements MembersInjector<ChildModeRepository> {
	  public static void setDataSource(ChildModeRepository instance, RequestFactory dataSource) {
	    instance.dataSource = dataSource;
	  }

	  private final Provider<RequestFactory> dataSourceProvider;

	  public ChildModeRepositoryInjector(Provider<RequestFactory> dataSourceProvider) {
	  	  this.dataSourceProvider = dataSourceProvider;
	  }

	  @Override
	  public void injectMembers(ChildModeRepository instance) {
	  	  setDataSource(instance, dataSourceProvider.get());
	  }
}
