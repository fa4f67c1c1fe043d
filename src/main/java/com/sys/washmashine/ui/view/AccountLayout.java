package com.sys.washmashine.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sys.washmashine.R;
import com.sys.washmashine.utils.ImageLoader2;

import java.util.UUID;

/**
 * Phone number and verification code form (layout view_account_layout): the phone, the picture
 * code (captcha, tap for a new one), the SMS code and its "获取验证码" button. The button hands the
 * form to the presenter given to init(); after a code is sent it counts down 60 s. The listener
 * hears whether the phone (11 digits) and the code are filled in.
 */
public class AccountLayout extends LinearLayout {
    /** Asks the server for a verification code for the form's phone and picture code. */
    public interface VerifyCodeRequester {
        void requestVerifyCode(AccountLayout form);
    }

    public interface OnInputChangeListener {
        void onInputValid();

        void onInputInvalid();
    }

    private final EditText phoneET;
    private final EditText captchaET;
    private final EditText codeET;
    private final ImageView captchaIV;
    private final TextView getCodeTV;
    private VerifyCodeRequester requester;
    private OnInputChangeListener listener;
    private CountDownTimer countDown;
    private String captchaUuid;
    private int type;

    public AccountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_account_layout, this);
        phoneET = findViewById(R.id.et_account_phone);
        captchaET = findViewById(R.id.et_account_captcha);
        codeET = findViewById(R.id.et_account_code);
        captchaIV = findViewById(R.id.iv_account_captcha);
        getCodeTV = findViewById(R.id.tv_account_get_code);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyInput();
            }
        };
        phoneET.addTextChangedListener(watcher);
        codeET.addTextChangedListener(watcher);
        captchaIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCaptcha();
            }
        });
        getCodeTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requester != null) requester.requestVerifyCode(AccountLayout.this);
            }
        });
    }

    /** type: what the code is for (1 binding a phone to a WeChat account). */
    public AccountLayout init(VerifyCodeRequester requester, int type) {
        this.requester = requester;
        this.type = type;
        refreshCaptcha();
        return this;
    }

    public AccountLayout setOnInputChangeListener(OnInputChangeListener listener) {
        this.listener = listener;
        notifyInput();
        return this;
    }

    private void notifyInput() {
        if (listener == null) return;
        if (getPhone().length() == 11 && !getVerifyCode().isEmpty()) listener.onInputValid();
        else listener.onInputInvalid();
    }

    /** A new picture code (a new uuid) from the server's captcha image. */
    public void refreshCaptcha() {
        captchaUuid = UUID.randomUUID().toString();
        captchaET.setText("");
        ImageLoader2.getInstance().loadBitmap("https://washer.example/api/ImageServlet/getImg?uuid=" + captchaUuid,
                new ImageLoader2.ImageCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        captchaIV.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }

    /** The code is on its way: the button counts 60 s down before another can be asked for. */
    public void onCodeSent() {
        refreshCaptcha();
        if (countDown != null) countDown.cancel();
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTV.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCodeTV.setText("获取验证码");
                getCodeTV.setEnabled(true);
            }
        }.start();
    }

    public void setVerifyCodeBtnEnable(boolean enable) {
        getCodeTV.setEnabled(enable);
    }

    public String getPhone() {
        return phoneET.getText().toString().trim();
    }

    public String getVerifyCode() {
        return codeET.getText().toString().trim();
    }

    public String getCaptchaUuid() {
        return captchaUuid;
    }

    public String getCaptcha() {
        return captchaET.getText().toString().trim();
    }

    public int getType() {
        return type;
    }

    public void release() {
        if (countDown != null) countDown.cancel();
        countDown = null;
        requester = null;
        listener = null;
    }
}
