/*
 * A Gson type token that captures Set<String>, so ShortcutPresenter can parse its JSON package
 * list; the presenter argument is never used.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetTypeToken extends TypeToken<Set<String>> {
  StringSetTypeToken(ShortcutPresenter shortcutPresenter) {
  }
}
