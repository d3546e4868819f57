package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

public final class ChildModeRepositoryInjector implements a<ChildModeRepository> {
	  public static void setDataSource(ChildModeRepository instance, RequestFactory dataSource) {
	    instance.dataSource = dataSource;
	  }
}
