package com.dalsaria.leradlauncher.rom.bll.repository.push2;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

public final class GuessLikeRepositoryInjector implements a<GuessLikeRepository> {
	  public static void setDataSource(GuessLikeRepository instance, RequestFactory dataSource) {
	    instance.dataSource = dataSource;
	  }
}
