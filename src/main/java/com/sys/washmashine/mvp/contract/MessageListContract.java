package com.sys.washmashine.mvp.contract;

import java.util.List;

/** Paged message list: the presenter hands each loaded page's messages and its number to the screen. */
public interface MessageListContract {
    interface View<T> {
        void showMessages(List<T> messages);

        void onPageLoaded(int pageNum);

        void showError(String msg);
    }
}
