/*
 * Subclassing TypeToken lets Gson see the full generic type List<Shortcut> at runtime despite
 * erasure.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Description : 快捷键列表 TypeToken
 */
class ShortcutListTypeToken extends TypeToken<List<Shortcut>> {
    ShortcutListTypeToken(SettingsService service) {
    }
}
