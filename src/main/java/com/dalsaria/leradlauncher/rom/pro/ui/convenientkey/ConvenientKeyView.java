package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model.MajorFunctionItem;

import f.c.a.a.c.a;

import java.util.List;

/**
 * Implemented by ConvenientKeyActivity. Each callback updates one part of the screen: keys,
 * messages, memory or weather.
 */
public interface ConvenientKeyView extends a {
    void onKeysLoaded(List<MajorFunctionItem> keyItemList);
    void onMessagesLoaded(MessageList messageList);
    void onMemoryCleared(String text);
    void onWeatherUpdated(WeatherEnEntity weatherEnEntity);
}
