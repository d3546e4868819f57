package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter.MessageViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class MessageListContract {

    /**
     * The operation code passed to saveMessages is handed back to the view through
     * View2.onOperationDone.
     */
    interface Presenter2 extends FilmDetailPresenterContract {

        void loadMessages();

        void saveMessages(List<Message> messageList, int operation);

        void saveMessage(Message model);
    }

    /**
     * The view also takes click, focus and row holder callbacks, so one activity handles all of
     * them.
     */
    interface View2 extends BaseView, View.OnClickListener, View.OnFocusChangeListener, MessageViewHolder.Listener {

        void showMessages(List<MessageVM> messageList);

        void showEmpty();

        void onOperationDone(int operation);

    }

}
