/*
 * Result callbacks for the convenient-key screen, delivering keys, messages, weather and the
 * memory-cleanup text. ConvenientKeyActivity implements each one by updating its adapters, weather
 * view or toast.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model.MajorFunctionItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface ConvenientKeyView extends BaseView {
    void onKeysLoaded(List<MajorFunctionItem> keyItemList);
    void onMessagesLoaded(MessageList messageList);
    void onMemoryCleared(String text);
    void onWeatherUpdated(WeatherEnEntity weatherEnEntity);
}
