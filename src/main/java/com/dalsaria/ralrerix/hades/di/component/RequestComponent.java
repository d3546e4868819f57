/*
 * Wires the request layer by hand. A builder supplies two modules, and initialize builds providers
 * and member injectors from them. The RequestFactory and ApiService providers are wrapped in
 * DoubleCheck, so each value is created at most once per component and then reused. The inject
 * methods forward to the matching member injector, and StatisticsTracker gets a no-op one.
 */
package com.dalsaria.ralrerix.hades.di.component;

import com.dalsaria.ralrerix.hades.api.ApiService;
import com.dalsaria.ralrerix.hades.api.impl.ApiServiceImpl;
import com.dalsaria.ralrerix.hades.api.impl.ApiServiceImpl_MembersInjector;
import com.dalsaria.ralrerix.hades.di.module.api.ApiModule;
import com.dalsaria.ralrerix.hades.di.module.api.ApiModule_ProvideApiServiceFactory;
import com.dalsaria.ralrerix.hades.di.module.entity.EntityModule;
import com.dalsaria.ralrerix.hades.di.module.entity.EntityModule_ProvideEntityFactory;
import com.dalsaria.ralrerix.hades.observer.BaseObserver;
import com.dalsaria.ralrerix.hades.observer.ObserverInjector;
import com.dalsaria.ralrerix.hades.request.RequestFactory;
import com.dalsaria.ralrerix.hades.statistics.StatisticsTracker;

import dagger.internal.MembersInjectors;

public final class RequestComponent implements RequestInjector {
  private dagger.MembersInjector<ApiServiceImpl> apiServiceImplMembersInjector;

  private dagger.MembersInjector<BaseObserver> baseObserverMembersInjector;

  private javax.inject.Provider<RequestFactory> provideEntityProvider;

  private javax.inject.Provider<ApiService> provideApiServiceProvider;

  private RequestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder create() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the ApiServiceImpl injector is created, since that injector captures
    // this provider; if the order were swapped it would hold null.
    this.provideEntityProvider =
        dagger.internal.DoubleCheck.provider(EntityModule_ProvideEntityFactory.create(builder.entityModule));

    this.apiServiceImplMembersInjector =
        ApiServiceImpl_MembersInjector.create(provideEntityProvider);

    // The service is created lazily on the first get(), and its constructor then runs its own
    // injection.
    this.provideApiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule));

    // Built after the ApiService provider it is given, for the same ordering reason.
    this.baseObserverMembersInjector =
        ObserverInjector.create(provideApiServiceProvider);
  }

  @Override
  public void injectApiService(ApiServiceImpl apiService) {
    apiServiceImplMembersInjector.injectMembers(apiService);
  }

  @Override
  public void injectObserver(BaseObserver observer) {
    baseObserverMembersInjector.injectMembers(observer);
  }


  @Override
  public void injectMembers(StatisticsTracker instance) {
    // Nothing is assigned here; the call goes to Dagger's no-op injector.
    MembersInjectors.<StatisticsTracker>noOp().injectMembers(instance);
  }

  public static final class Builder {
    private EntityModule entityModule;

    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Creates any missing module with its no-arg constructor. The builder has no setters, so both
     * modules are always defaulted here.
     */
    public RequestInjector build() {
      if (entityModule == null) {
        this.entityModule = new EntityModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new RequestComponent(this);
    }

  }


}
