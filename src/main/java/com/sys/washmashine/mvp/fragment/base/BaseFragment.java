package com.sys.washmashine.mvp.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.valrirex.protocol.app.cmd.client.CMD08_ControlDevice;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's pages: inflates getLayoutId(), binds the ButterKnife fields and talks to the
 * title bar of the HostActivity that hosts the page.
 */
public abstract class BaseFragment extends Fragment {
    protected Unbinder unbinder = Unbinder.EMPTY;
    private String toolbarTitle;
    private int fragmentId;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A subclass that binds again keeps its own unbinder; it may call unbind() after this.
        Unbinder bound = unbinder;
        unbinder = Unbinder.EMPTY;
        bound.unbind();
    }

    private HostActivity host() {
        return getActivity() instanceof HostActivity ? (HostActivity) getActivity() : null;
    }

    public void showBackButton() {
        if (host() != null) host().showBackButton(true);
    }

    public void showTitleBar() {
        if (host() != null) host().showTitleBar(true);
    }

    public void hideTitleBar() {
        if (host() != null) host().showTitleBar(false);
    }

    public void setTitleText(String title) {
        if (host() != null) host().setTitleText(title);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setToolbarTitle(String title) {
        this.toolbarTitle = title;
    }

    /** Shows the title given to setToolbarTitle with the back button. */
    public void initToolbar() {
        if (toolbarTitle != null) setTitleText(toolbarTitle);
        showTitleBar();
        showBackButton();
    }

    public void initContent() {
    }

    public void setToolbarIcon(int iconRes) {
        if (host() != null) host().setTitleIcon(iconRes);
    }

    public void setTitleBarColor(int colorRes) {
        if (host() != null) host().setTitleBarColor(colorRes);
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    public void showToast(String msg) {
        if (getContext() != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /** Drops the event subscription of a page that registered one. */
    public void releaseResources() {
        unregisterEventBus();
    }

    /** Hands a control command to the socket connection, which listens on the event bus. */
    public void sendCommand(CMD08_ControlDevice command) {
        EventBus.getDefault().post(command);
    }
}
