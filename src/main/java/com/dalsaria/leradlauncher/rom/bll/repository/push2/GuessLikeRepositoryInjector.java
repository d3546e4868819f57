package com.dalsaria.leradlauncher.rom.bll.repository.push2;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuessLikeRepositoryInjector implements MembersInjector<GuessLikeRepository> {
	  public static void setDataSource(GuessLikeRepository instance, RequestFactory dataSource) {
	    instance.dataSource = dataSource;
	  }

	  private final Provider<RequestFactory> dataSourceProvider;

	  public GuessLikeRepositoryInjector(Provider<RequestFactory> dataSourceProvider) {
	  	  this.dataSourceProvider = dataSourceProvider;
	  }

	  @Override
	  public void injectMembers(GuessLikeRepository instance) {
	  	  setDataSource(instance, dataSourceProvider.get());
	  }
}
