/*
 * Gson type token carrying List<String>, used to read JSON arrays as string lists.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    StringListTypeToken(SettingPresenter settingPresenter) {
    }
}
