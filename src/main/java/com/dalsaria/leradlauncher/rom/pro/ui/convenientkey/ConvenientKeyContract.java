/*
 * Defines the contract between the convenient-key screen's view and presenter. View2 receives
 * major functions, messages, weather, and memory-clean progress and results. Presenter2 exposes
 * the matching load, mark-read and clean requests.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import androidx.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.global.entity.bean.message.list.data.model.MessageListEntity;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;

import java.util.List;

public interface ConvenientKeyContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.BaseView {

        /**
         * The list is marked nullable, so implementations must handle a null list as well as an
         * empty one.
         */
        void showMajorFunctions(@Nullable List<ConvenientKeyMajorFunctionBeanVM> convenientKeyMajorFunctionBeanVMS);

        void showMessages(final MessageListEntity messageListEntity);

        void showCleanResult(String s);

        void onCleanProgress(int progress);

        void showWeather(WeatherEnEntity weatherEnEntity);
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {
        void loadMessages();

        void loadMajorFunctions();

        void markMessageRead(Message message);

        void loadWeather();

        void cleanMemory();
    }
}
