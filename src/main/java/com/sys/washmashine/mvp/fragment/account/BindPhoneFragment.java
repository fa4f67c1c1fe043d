/*
 * Binds a phone number to the user profile (WXUserinfo) carried in the host activity's intent. On
 * view creation the presenter reads that intent and calls back showUserInfo, which shows the
 * avatar and nickname and stores the profile that the bind button later needs. AccountLayout
 * collects the phone and verification code, and through its input listener it enables or disables
 * the bind button. The presenter drives the rest through view callbacks. onVerifyCodeSent locks
 * the code button, and onBindSuccess unlocks it and closes the host. A voice-code dialog is a
 * second way to get a code: it asks the presenter to call the entered number.
 */
package com.sys.washmashine.mvp.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.WXUserinfo;
import com.sys.washmashine.mvp.activity.HomeActivity;
import com.sys.washmashine.mvp.contract.BindPhoneContract;
import com.sys.washmashine.mvp.fragment.base.MVPLoadingFragment;
import com.sys.washmashine.mvp.model.BindPhoneModel;
import com.sys.washmashine.mvp.presenter.BindPhonePresenter;
import com.sys.washmashine.ui.dialogFragment.base.BaseDialogFragment;
import com.sys.washmashine.ui.view.AccountLayout;
import com.sys.washmashine.utils.CircleCropTransformation;
import com.sys.washmashine.utils.DialogManager;

/**
 * 绑定手机界面
 */

public class BindPhoneFragment extends MVPLoadingFragment<BindPhonePresenter, BindPhoneModel>
        implements BindPhoneContract.View {
    @BindView(R.id.headImgIV)
    ImageView headImgIV;
    @BindView(R.id.usernameTV)
    TextView usernameTV;
    @BindView(R.id.accountLayout)
    AccountLayout accountLayout;
    @BindView(R.id.bindPhoneBtn)
    TextView bindPhoneBtn;
    @BindView(R.id.tv_code_no_receive)
    TextView tvCodeNoReceive;

    /**
     * Set only by showUserInfo, so it stays null until the presenter has delivered a profile; the
     * bind click treats null as nothing to bind and closes the host.
     */
    private WXUserinfo userInfo;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onVerifyCodeSent() {
        showToast("验证码发送成功");
        // Locks the send button once a code has gone out; within this class only onBindSuccess
        // turns it back on, though the presenter can also call setVerifyCodeEnabled directly.
        setVerifyCodeEnabled(false);
        accountLayout.onCodeSent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().handleIntent(requireActivity().getIntent());
        setAccountLayoutListener();
    }

    @Override
    public void showUserInfo(WXUserinfo userInfo) {
        setPageState(2, true);
        // Kept for onViewClicked, which passes this profile to bindPhone together with the entered
        // phone and code.
        this.userInfo = userInfo;
        // The avatar is cropped to a circle, with default_boy shown until the remote image
        // arrives.
        Glide.with(this)
                .load(userInfo.getHeadimgurl())
                .transform(new CircleCropTransformation(getContext()))
                .placeholder(R.drawable.default_boy)
                .into(headImgIV);
        usernameTV.setText(userInfo.getNickname());
    }

    @Override
    public void setVerifyCodeEnabled(boolean canSend) {
        accountLayout.setVerifyCodeBtnEnable(canSend);
    }

    @Override
    public void initTitleBar() {
        setTitleText("绑定手机");
        showTitleBar();
        showBackButton();
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected BindPhoneModel createModel() {
        return new BindPhoneModel();
    }

    private void setAccountLayoutListener() {
        // The listener keeps bindPhoneBtn's enabled state in step with whether the layout reports
        // its input as valid; setBindButtonEnabled lets the presenter change the same state.
        accountLayout.init(getPresenter(), 1).setOnInputChangeListener(new AccountLayout.OnInputChangeListener() {
            @Override
            public void onInputValid() {
                bindPhoneBtn.setEnabled(true);
            }

            @Override
            public void onInputInvalid() {
                bindPhoneBtn.setEnabled(false);
            }
        });
    }

    public void sendVoiceCode(){
        DialogManager.DialogBuilder dialogBuilder = new DialogManager.DialogBuilder<>().setTitle("语音验证码")
                .setContent("我们将以电话方式告知您验证码，您会接到010-55550123的号码来电，请放心接听")
                .setShowNegative(true)
                .setNegativeText("不用了")
                .setPositiveButton("现在接听", new BaseDialogFragment.ButtonClickListener() {
                    @Override
                    public void onClick(Object... datas) {
                        // The phone is read when the positive button is tapped, not when the
                        // dialog opened, so edits made in between are used.
                        getPresenter().requestVoiceCode(accountLayout.getPhone());
                    }
                });
        DialogManager.getInstance().show(dialogBuilder,requireActivity().getSupportFragmentManager());
    }

    @Override
    public void loadData() {
        // Repeats the intent handling done in onViewCreated, so a reload re-reads the same host
        // intent and shows the profile again.
        getPresenter().handleIntent(requireActivity().getIntent());
    }

    @Override
    public void onBindSuccess() {
        // Re-enables the code button before the host is closed.
        setVerifyCodeEnabled(true);
        // Without the jumpToHomePage extra the default false applies and the host is just
        // finished; with it, HomeActivity is started and the host is finished too.
        if (requireActivity().getIntent().getBooleanExtra("jumpToHomePage",false)){
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void setBindButtonEnabled(boolean canBind) {
        bindPhoneBtn.setEnabled(canBind);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so the layout is released while the bound field still
        // refers to it.
        accountLayout.release();
        super.onDestroyView();
    }

    @OnClick({R.id.bindPhoneBtn, R.id.tv_code_no_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindPhoneBtn: {
                // Without a profile no bind request can be built, so the screen is closed instead
                // of calling the presenter.
                if (userInfo == null) {
                    requireActivity().finish();
                    return;
                }
                getPresenter().bindPhone(userInfo, accountLayout.getPhone(), accountLayout.getVerifyCode());
                break;
            }
            case R.id.tv_code_no_receive: {
                sendVoiceCode();
                break;
            }
        }
    }

}
