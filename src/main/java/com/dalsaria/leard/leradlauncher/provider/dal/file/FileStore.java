package com.dalsaria.leard.leradlauncher.provider.dal.file;

import java.io.File;

/** A tree of folders in the app's storage. */
public interface FileStore {
    /** The folder, made if it is not there yet. */
    File getFile(FileStructure structure);
}
