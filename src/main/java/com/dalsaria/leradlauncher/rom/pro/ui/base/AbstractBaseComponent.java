/*
 * Abstract base for content pages that adds nothing to SlideFragment except a public no-argument
 * constructor, which fragments need for re-creation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.SlideFragment;

/**
 * desc   : 普通 内容页 父类
 */
public abstract class AbstractBaseComponent extends SlideFragment {
    public AbstractBaseComponent() {
        super();
    }
}
