/*
 * Injects the request client into a FilmTopicInteractorImpl: each injectMembers call takes one
 * value from the stored provider and assigns it via the static setter, which writes the
 * package-private field of the target directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilmTopicInteractorInjector implements MembersInjector<FilmTopicInteractorImpl> {

  public static void injectRequestClient(FilmTopicInteractorImpl instance, RequestFactory requestClient) {
    instance.requestClient = requestClient;
  }

  private final Provider<RequestFactory> requestClientProvider;

  public FilmTopicInteractorInjector(Provider<RequestFactory> requestClientProvider) {
    this.requestClientProvider = requestClientProvider;
  }

  @Override
  public void injectMembers(FilmTopicInteractorImpl instance) {
    injectRequestClient(instance, requestClientProvider.get());
  }
}
