/*
 * Declares getText, the call BaseRowPresenter makes on its label source.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

public class TextSource {

    public String getText() {
        throw null;
    }

}
