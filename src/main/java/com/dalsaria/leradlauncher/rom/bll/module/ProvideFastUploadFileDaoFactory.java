/*
 * Adapts DataAccessModule.provideFastUploadFileDao to Dagger's Factory interface; create is the
 * same as calling the constructor with that module.
 */
package com.dalsaria.leradlauncher.rom.bll.module;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFastUploadFileDaoFactory implements Factory<FastUploadFileDao> {
    private final DataAccessModule module;

    public ProvideFastUploadFileDaoFactory(DataAccessModule module) {
        this.module = module;
    }

    public static ProvideFastUploadFileDaoFactory create(DataAccessModule module) {
        return new ProvideFastUploadFileDaoFactory(module);
    }

    /**
     * Fails fast with a NullPointerException if the module returns null instead of a DAO.
     */
    public static FastUploadFileDao provideFastUploadFileDao(DataAccessModule instance) {
        return Preconditions.checkNotNull(instance.provideFastUploadFileDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FastUploadFileDao get() {
        // Since the module builds a new FastUploadFileDaoImpl per call, each get() yields a
        // distinct object.
        return provideFastUploadFileDao(module);
    }
}
