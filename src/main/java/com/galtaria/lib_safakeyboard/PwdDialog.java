/*
 * The same numeric password pad in Dialog form, anchored to the bottom of the screen. Both
 * constructors run initWindow. It secures the dialog window, loads the key sound, inflates the
 * popup layout at full screen width and wires the close, digit, delete and edit controls. onClick
 * puts a dot in the field for each digit, while onDigitInput and onDeleteChar forward the change
 * to JniLib1575339859. dismiss and the public operations from initialize to verify are likewise
 * single calls into that library.
 */
package com.galtaria.lib_safakeyboard;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1575339859;
import com.galtaria.secsuite.keyboardguard.KbGuardJNILib;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PwdDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {

    private SoundPool soundPool;
    private boolean touchMusicOn;//声音开关
    private int soundId;//声音id
    private LayoutInflater inflater;
    private View contentView;
    private int flag;
    private Context context;

    /**
     * The ids are in the same order as keyLabels, so index i of both arrays is the same key;
     * setupKeyButtons and onClick both depend on this.
     */
    private static final Integer[] keyButtonIds = {R.id.key_1,R.id.key_2,R.id.key_3
            ,R.id.key_4,R.id.key_5,R.id.key_6,R.id.key_7,R.id.key_8
            ,R.id.key_9,R.id.key_0};
    private static String[] keyLabels = new String[] {"1","2","3","4","5","6","7","8","9","0"};

    private boolean unusedFlag = false;

    private KbGuardJNILib kbGuardLib;

    /*
     * 是否SDK打乱key布局的标志
     */
    private boolean shuffleKeys;

    // 密码编辑框
    private PwdEidtTextCoustonView pwdEditText;
    // 关闭按钮
    private ImageView closeButton;
    // 密码长度
    private int maxLength = 6;
    private WebView webView;

    private TextView editPwdText;// 编辑信息框

    private editPwdClickListener editPwdListener;// 编辑信息框 监听
    private reachMaxLengthListener maxLengthListener;// 输入达到最大长度的 监听
    private LinearLayout rootLayout;

    public PwdDialog(Context context) {
        super(context);
        // The context is stored before initWindow because the sound pool, inflater and display
        // metrics all read it.
        this.context = context;
        this.initWindow();
    }

    public PwdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.initWindow();
    }

    public static int getFlag(PwdDialog dialog) {
        return dialog.flag;
    }

    public static editPwdClickListener getEditPwdClickListener(PwdDialog dialog) {
        return dialog.editPwdListener;
    }

    public static WebView getWebView(PwdDialog dialog) {
        return dialog.webView;
    }

    @JavascriptInterface
    @TargetApi(4)
    public void initWindow() {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the dialog's content out of
        // screenshots and non-secure displays.
        getWindow().addFlags(8192);
        // On an emulator the process is killed before the dialog builds any view.
        if (EmulatorChecker.isRunningInEmualtor())
            android.os.Process.killProcess(android.os.Process.myPid());
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundId = soundPool.load(context, R.raw.dtmf, 1);
        this.inflater = LayoutInflater.from(context);
        this.contentView = inflater.inflate(R.layout.poppwdinput,null);
        setContentView(contentView);
        // This runs after setContentView, then widens the content to the display's pixel width so
        // the pad spans the screen.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.width =  context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        // The dialog sits at the bottom edge and uses the BottomDialog animation when it opens and
        // closes.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.sec_BottomDialog_Animation);
        rootLayout = (LinearLayout) contentView.findViewById(R.id.ll_popw);
        closeButton = (ImageView) contentView.findViewById(R.id.img_close);
        closeButton.setOnClickListener(this);
        // Unlike the popup window, the digit and delete keys are always wired here, whatever the
        // layout attributes say.
        setupKeyButtons(contentView);

        editPwdText = (TextView) contentView.findViewById(R.id.tv_edit_pwd);
        editPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous class, this is the listener, not the dialog, so the
                // listener is what JniLib1575339859 receives.
                JniLib1575339859.cV(this,v,36);
            }
        });
        pwdEditText = (PwdEidtTextCoustonView) contentView.findViewById(R.id.imePasswordEdit);
        pwdEditText.setEidtPwdTag(0);
        pwdEditText.setOnFocusChangeListener(this);
        // TYPE_NULL keeps the system soft keyboard closed for this field, so characters come only
        // from this pad.
        pwdEditText.setInputType(InputType.TYPE_NULL);

        setMaxLength(maxLength);
        pwdEditText.setClickable(false);
        pwdEditText.setOnEidtTextChangeListener(new PwdEidtTextCoustonView.TextLengthFullListener() {
            @JavascriptInterface
            @Override
            public void onEidtTextLengthFull() {
                JniLib1575339859.cV(this,37);
            }
        });
    }

    @Override
    public void onClick(View v) {

        //添加 按钮声音
        if(touchMusicOn){
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
        int id = v.getId();
        if (id == R.id.key_del) {//根据id匹配控件响应下
            // A character is deleted only when there is text and the cursor is past 0. With three
            // dots and the cursor at 3, the dot at index 2 is removed before onDeleteChar runs.
            if (pwdEditText.getText().length() > 0) {

                int start = pwdEditText.getSelectionStart();
                if (start > 0) {
                    pwdEditText.getText().delete(start - 1, start);
                    onDeleteChar();
                }
            }
        } else if (id == R.id.img_close) {//关闭 当前窗口
            // dismiss is overridden below, so the close button runs that override rather than
            // Dialog's own dismiss.
            this.dismiss();
        } else if (id != R.id.tv_edit_pwd) {
            // Any remaining clickable view is a digit key; the label is picked by its index in
            // keyButtonIds.
            int start = pwdEditText.getSelectionStart();
            for (int i = 0; i < keyButtonIds.length; ++i) {
                if (v.getId() == keyButtonIds[i]) {
                    onDigitInput(keyLabels[i]);//处理密码
                }
            }
            // Only a dot is inserted at the cursor, so the field shows one placeholder per digit
            // and never the digit itself.
            pwdEditText.getEditableText().insert(start, ".");
        }
    }

    public void setFlag(int i){
        this.flag = i;
    }

    /**
     * 设置键盘按键的背景颜色
     */
    public void setNumKeyBg(int keyBg) {
        if (keyBg != 0) {
            for (int keyButtonId : keyButtonIds) {
                int buttonId = keyButtonId;
                Button btn = (Button) contentView.findViewById(buttonId);
                btn.setBackgroundResource(keyBg);
            }
        }
    }

    /**
     * 设置数字键盘数字的颜色
     */
    public void setNumKeyTextColor(int textColor) {
        if (textColor != 0) {
            for (int keyButtonId:keyButtonIds) {
                int buttonId = keyButtonId;
                Button btn = (Button) contentView.findViewById(buttonId);
                btn.setTextColor(context.getResources().getColor(textColor));
            }
        }
    }

    /**
     * 设置键盘按键的点击响应
     */
    public void setKeyboardBtDownProp(int keyboardBtDownProp) {
        // The selector background is applied whatever the value; 1 also sets the digit text to
        // black.
        int keyBg = R.drawable.key_bg_color_selector;
        setNumKeyBg(keyBg);
        if (keyboardBtDownProp == 1) {
            setNumKeyBg(keyBg);
            setNumKeyTextColor(R.color.black);
        }
    }
    /**
     * Setup the key button handlers.
     */
    private void setupKeyButtons(View rootView) {
        // Randomize the key order if requested.
        if (shuffleKeys) {
            // Arrays.asList is backed by the static keyLabels, so shuffling reorders it in place
            // for every PwdDialog instance.
            List wordList = Arrays.asList(keyLabels);
            Collections.shuffle(wordList);
            keyLabels = (String[]) wordList.toArray(keyLabels);
        }
        // Attach listeners to the digit buttons.
        for (int i = 0; i < keyButtonIds.length; ++i) {
            // Button i shows keyLabels[i], and onClick uses the same index to choose what
            // onDigitInput receives.
            Button keyButton = (Button) rootView.findViewById((int) keyButtonIds[i]);
            keyButton.setText(String.format(Locale.getDefault(), "%s", keyLabels[i]));
            keyButton.setOnClickListener(this);
        }
        // Attach listener to the [Del] button.
        rootView.findViewById(R.id.key_del).setOnClickListener(this);
    }


    public void setWebView(WebView webView) {
        this.webView = webView;
    }


    private void onDeleteChar() {
        JniLib1575339859.cV(this,58);
    }

    private void onDigitInput(String digitLabel) {
        JniLib1575339859.cV(this,digitLabel,59);
    }


    public static reachMaxLengthListener getMaxLengthListener(PwdDialog dialog) {
        return dialog.maxLengthListener;
    }

    public interface reachMaxLengthListener {
        void reachMaxLength();
    }
    public void setReachMaxLengthListener(reachMaxLengthListener reachMaxLengthListener) {
        this.maxLengthListener = reachMaxLengthListener;
    }

    public interface editPwdClickListener {
        void editPwdClick();
    }


    public void setEditPwdClickListener(editPwdClickListener editPwdClickListener) {
        editPwdListener = editPwdClickListener;
    }
    public void setIsopenTuchSund(boolean isopenTuchSund){
        touchMusicOn = isopenTuchSund;
    }

    /**
     * 设置输入法键盘文字显示的最大长度
     * @param length 最大长度
     */
    private void setMaxLength(int length) {
        JniLib1575339859.cV(this,length,60);
    }

    public void clear(){
        JniLib1575339859.cV(this,38);
    }

    @Override
    public void dismiss() {
        // Every dismissal through this method, including the close button, becomes a single call
        // into JniLib1575339859.
        JniLib1575339859.cV(this,39);
    }

    public String getChecksum(final int tag) {
        return (String) JniLib1575339859.cL(this,tag,40);
    }

    public String getEncResult() throws UnsupportedEncodingException {
        return (String) JniLib1575339859.cL(this,41);
    }

    public String getKbProtocol() {
        return (String) JniLib1575339859.cL(this,42);
    }

    public String getLastErrorCode() {
        return (String) JniLib1575339859.cL(this,43);

    }

    public int getPwdlength() {
        return JniLib1575339859.cI(this,44);
    }

    public long getVersion() {
        return JniLib1575339859.cJ(this,45);
    }

    public boolean initialize(KbGuradAttr kbAttrib) {
        return JniLib1575339859.cZ(this,kbAttrib,46);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the superclass runs here, because the constructors have already built and wired the
        // content view.
        super.onCreate(savedInstanceState);
    }

    public void onDestroy() {

        JniLib1575339859.cV(this,47);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        JniLib1575339859.cV(this,v,hasFocus,48);
    }

    public void setAlgorithmMode(int encType) {
        JniLib1575339859.cV(this,encType,49);
    }

    public void setDictionaryFilter(String algorithm) {
        JniLib1575339859.cV(this,algorithm,50);
    }

    public boolean setLicense(String licenseEncrypted) {
        return JniLib1575339859.cZ(this,licenseEncrypted,51);
    }

    public void setNonce(String nonce) {
        JniLib1575339859.cV(this,nonce,52);
    }

    public void setRegex(String reg) {
        JniLib1575339859.cV(this,reg,53);
    }

    public void setTouchMusic(final int keyVoice){
        JniLib1575339859.cV(this,keyVoice,54);
    }

    public boolean setpublicKeyDER(String pubKey) {
        return JniLib1575339859.cZ(this,pubKey,55);
    }

    public boolean syncKBProtocol(String kbProtocol) {
        return JniLib1575339859.cZ(this,kbProtocol,56);
    }

    public int verify() {
        return JniLib1575339859.cI(this,57);
    }

}
