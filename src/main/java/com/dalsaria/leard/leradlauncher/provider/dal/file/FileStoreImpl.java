package com.dalsaria.leard.leradlauncher.provider.dal.file;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;

import java.io.File;

/** A file store under the app's files folder, in a sub-folder of the given name (the root if empty). */
public class FileStoreImpl implements FileStore {
    private final String name;

    public FileStoreImpl(String name) {
        this.name = name;
    }

    @Override
    public File getFile(FileStructure structure) {
        File root = new File(ProviderApplication.INSTANCE.getContext().getFilesDir(), name);
        File file = new File(root, structure.path);
        file.mkdirs();
        return file;
    }
}
