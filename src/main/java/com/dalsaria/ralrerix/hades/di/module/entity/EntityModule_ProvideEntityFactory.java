/*
 * Adapts EntityModule to Dagger's Factory interface, calling provideEntity on the held module at
 * each get.
 */
package com.dalsaria.ralrerix.hades.di.module.entity;

import com.dalsaria.ralrerix.hades.request.RequestFactory;

public final class EntityModule_ProvideEntityFactory implements dagger.internal.Factory<RequestFactory> {
    private final EntityModule module;

    public EntityModule_ProvideEntityFactory(EntityModule module) {
        this.module = module;
    }

    @Override
    public RequestFactory get() {
        // A null RequestFactory fails here with an exception instead of being handed on.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RequestFactory> create(EntityModule module) {
        return new EntityModule_ProvideEntityFactory(module);
    }
}
