/*
 * Lists the user's messages page by page through the record base class, asking the presenter for
 * list type 4 and a page number. The presenter answers with showMessages, which hands the rows to
 * showList. It also calls onPageLoaded, which records the page reached. Tapping a row posts that
 * Message as a sticky event and then opens HostActivity with code 116, so a sticky subscriber on
 * the opened screen can read it.
 */
package com.sys.washmashine.mvp.fragment.account;

import android.os.Bundle;
import android.view.View;

import com.sys.washmashine.bean.database.Message;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.contract.MessageListContract;
import com.sys.washmashine.mvp.fragment.base.BaseRecordFragment;
import com.sys.washmashine.mvp.model.MessageListModel;
import com.sys.washmashine.mvp.presenter.MessageListPresenter;
import com.sys.washmashine.ui.adapter.MessageAdapter;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.utils.EventBusUtil;

import java.util.List;

/**
 * 我的消息
 */

public class MyMessageFragment
        extends BaseRecordFragment<MessageListPresenter, MessageListModel> implements MessageListContract.View<Message> {

    public MessageAdapter createAdapter() {
        MessageAdapter adapter = new MessageAdapter();
        adapter.setOnMessageClickListener(new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(Message message) {
                // Posted before the start call, so the event is already waiting when the next
                // screen registers.
                EventBusUtil.postStickyEvent(message);
                HostActivity.start(requireActivity(),116);
            }
        });
        return adapter;
    }

    @Override
    public void onPageLoaded(int pageNum) {
        updatePage(pageNum);
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request asks for the page after the current one; for example, page 3 when
        // getCurrentPage() reports 2.
        loadPage(getCurrentPage() + 1);
    }

    @Override
    public void showMessages(List<Message> messages) {
        showList(messages);
    }

    @Override
    public void initTitleBar() {
        setTitleText("消息通知");
        showTitleBar();
        showBackButton();
    }

    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected MessageListModel createModel() {
        return new MessageListModel();
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        // Builds a new adapter, with its click listener, on every call instead of returning a
        // stored one.
        return createAdapter();
    }

    @Override
    public void loadData() {
        // The same request onViewCreated makes: the page after the current one for this list type.
        getPresenter().loadMessages(getListType(), getCurrentPage() + 1);
    }

    @Override
    public int getListType() {
        return 4;
    }

    @Override
    public void loadPage(int pageNum) {
        getPresenter().loadMessages(getListType(), pageNum);
    }
}
