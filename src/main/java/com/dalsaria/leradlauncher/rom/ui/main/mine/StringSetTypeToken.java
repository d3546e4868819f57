/*
 * Gson type token whose captured generic type is Set<String>, for reading string sets.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetTypeToken extends TypeToken<Set<String>> {
    StringSetTypeToken(MineAppPresenter p) {

    }
}
