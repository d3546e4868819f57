package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Sets requestClient directly, so the field must stay visible to this package.
 */
public final class FilmTopicInteractorInjector implements a<FilmTopicInteractorImpl> {

  public static void injectRequestClient(FilmTopicInteractorImpl instance, RequestFactory requestClient) {
    instance.requestClient = requestClient;
  }

}
