/*
 * Another TypeToken subclass that gives Gson the full generic type List<Shortcut> at runtime.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ShortcutListTypeTokenAlt extends TypeToken<List<Shortcut>> {
    ShortcutListTypeTokenAlt(SettingsService service) {
    }
}
