/*
 * Shows one message's title, publish time and HTML content. The Message arrives as a sticky
 * EventBus event. Registering in onCreate delivers the latest sticky Message on the main thread
 * before onViewCreated reads the field, so that event must be posted before this fragment is
 * created.
 */
package com.sys.washmashine.mvp.fragment.account;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.database.Message;
import com.sys.washmashine.mvp.fragment.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailFragment extends BaseFragment {
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.timeTV)
    TextView timeTV;
    @BindView(R.id.contentTV)
    TextView contentTV;
    private Message message;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showBackButton();
        showTitleBar();
        titleTV.setText(message.getTitle());
        timeTV.setText("发布时间: " + message.getPublishTime());
        // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument form, which
        // renders the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            contentTV.setText(Html.fromHtml(message.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            contentTV.setText(Html.fromHtml(message.getContent()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
    }

    /**
     * Besides storing the message, this sets the title bar text, so the bar shows the message's
     * title rather than a fixed caption.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveMessageEvent(Message message) {
        this.message = message;
        setTitleText(message.getTitle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the subscriber is dropped only when the
        // fragment itself is destroyed.
        unregisterEventBus();
    }
}
