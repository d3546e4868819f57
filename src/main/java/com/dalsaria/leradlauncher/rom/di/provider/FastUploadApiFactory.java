/*
 * Supplies FastUploadApi instances from a ProviderModule. get() calls the static helper, which
 * obtains a new FastUploadRepository from the module and rejects null with NullPointerException.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastUploadApiFactory implements Factory<FastUploadApi> {
    private final ProviderModule providerModule;

    /**
     * A null module is stored without a check, and every later get() then fails with
     * NullPointerException when the helper calls it.
     */
    public FastUploadApiFactory(ProviderModule providerModule) {
        this.providerModule = providerModule;
    }

    @Override
    public FastUploadApi get() {
        return provideFastUploadApi(providerModule);
    }

    public static FastUploadApiFactory create(ProviderModule providerModule) {
        return new FastUploadApiFactory(providerModule);
    }

    public static FastUploadApi provideFastUploadApi(ProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideFastUploadApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
