/*
 * Serializable holder for a file option's name, its integer type (starting at -1) and a file path.
 */
package com.dalsaria.yggdrasill.filemanager.option.p002vm;

import java.io.Serializable;

public class FileOptionBean implements Serializable {

    public String optionName;
    public int optionType = -1;
    public String filePath;

    public FileOptionBean() {
    }

}
