/*
 * Wraps a single Class reference, set once by the constructor and read back through getType.
 */
package com.dalsaria.leradlauncher.rom.bll.holder;

public class ClassHolder {
    private Class type;

    public ClassHolder(Class type) {
        this.type = type;
    }

    public Class getType() {
        return type;
    }
}
