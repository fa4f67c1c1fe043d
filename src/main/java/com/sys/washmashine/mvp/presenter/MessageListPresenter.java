package com.sys.washmashine.mvp.presenter;

import com.sys.washmashine.bean.database.Message;
import com.sys.washmashine.mvp.contract.MessageListContract;
import com.sys.washmashine.mvp.model.MessageListModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;

/** Loads a page of the user's messages of one type (4: notices) and shows it. */
public class MessageListPresenter extends BasePresenter<MessageListContract.View<Message>, MessageListModel> {

    public void loadMessages(int listType, final int page) {
        request(getModel().loadMessages(listType, page), messages -> {
            getView().showMessages(messages);
            getView().onPageLoaded(page);
        }, msg -> getView().showError(msg));
    }
}
