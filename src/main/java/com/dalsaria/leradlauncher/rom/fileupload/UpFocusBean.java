/*
 * Serializable holder for a single public upFocusId value.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.Serializable;

public class UpFocusBean implements Serializable {

    public int upFocusId;

    public UpFocusBean() {
    }

    public UpFocusBean(int upFocusId) {
        this.upFocusId = upFocusId;
    }
}
