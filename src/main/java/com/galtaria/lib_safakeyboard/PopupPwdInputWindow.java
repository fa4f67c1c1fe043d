/*
 * A numeric password pad built as a LinearLayout. Depending on the show_keyboard_by_pop attribute,
 * it is either placed in a PopupWindow or inflated directly into itself. initWindow, run from the
 * attribute constructor, secures the host Activity's window, loads a key sound, inflates the
 * chosen layout and wires the close button, edit link and password field. onClick puts one dot in
 * the field per digit, while onDigitInput and onDeleteChar forward each change to
 * JniLib1575339859. The other public operations, such as initialize, setLicense, getEncResult and
 * showWindow, are single calls into that library.
 */
package com.galtaria.lib_safakeyboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.SoundPool;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1575339859;
import com.galtaria.secsuite.keyboardguard.KbGuardJNILib;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PopupPwdInputWindow extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
    // 密码编辑框
    private PwdEidtTextCoustonView pwdEditText;
    // 关闭按钮
    private ImageView closeButton;
    // 密码长度
    private int maxLength = 6;
    private int soundId;//声音id
    private boolean touchMusicOn;//声音开关
    private SoundPool soundPool;
    private TextView editPwdText;// 编辑信息框
    private int flag;//监听哪个文本框的 tag
    private WebView webView;
    private Context context;

    private editPwdClickListener editPwdListener;// 编辑信息框 监听
    private closeBtnListener closeListener; // 关闭键盘的监听
    private reachMaxLengthListener maxLengthListener;// 输入达到最大长度的 监听

    private boolean unusedFlag = false;

    private KbGuardJNILib kbGuardLib;

    /**
     * When true, setupKeyButtons shuffles keyLabels before it labels the digit buttons.
     */
    private boolean shuffleKeys;

    private PopupWindow popupWindow;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * These button ids are in the same order as keyLabels, so index i of each array is the same
     * key. Both setupKeyButtons and onClick rely on that pairing.
     */
    private static final Integer[] keyButtonIds = {R.id.key_1, R.id.key_2, R.id.key_3
            , R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8
            , R.id.key_9, R.id.key_0};
    // 0~9 初始密码键盘
    private static String[] keyLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    /**
     * This constructor does not call initWindow, so no views, sound or listeners exist until
     * initWindow runs. Methods that touch contentView, pwdEditText or soundPool need it first.
     */
    public PopupPwdInputWindow(Context context) {
        super(context);

    }


    @JavascriptInterface
    @TargetApi(4)
    public void initWindow(AttributeSet attrs) {
        context = getContext();
        // The Context must be an Activity because it is cast to reach the window. Any other
        // Context throws ClassCastException here.
        Activity activity =  (Activity)context;
        this.activity = activity;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window's content out of
        // screenshots and non-secure displays.
        activity.getWindow().addFlags(8192);
        // On an emulator the process is killed at once, before any keyboard view is built.
        if (EmulatorChecker.isRunningInEmualtor())
            android.os.Process.killProcess(android.os.Process.myPid());
        // The pool allows up to 10 streams on the system stream. The loaded dtmf id is what
        // onClick plays when touchMusicOn is true.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundId = soundPool.load(context, R.raw.dtmf, 1);


        // The layout attributes choose the display mode; show_keyboard_by_pop counts as true when
        // the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PopupPwdInputWindow);
        if (a != null) {
            boolean isKeyboardbyPop = a.getBoolean(R.styleable.PopupPwdInputWindow_show_keyboard_by_pop,true);
            if (isKeyboardbyPop) {
                inflater = LayoutInflater.from(context);
                contentView = inflater.inflate(R.layout.poppwdinput, null);
                // The popup spans the parent's full width and is as tall as its content. It is
                // focusable and touchable outside its bounds.
                popupWindow = new PopupWindow(contentView,android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(R.style.sec_animation);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // Inside the anonymous class, this refers to the listener object rather
                        // than the window, so the listener is what JniLib1575339859 receives.
                        JniLib1575339859.cV(this,4);
                    }
                });
                closeButton = (ImageView) contentView.findViewById(R.id.img_close);
                closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                      JniLib1575339859.cV(this,v,5);
                    }
                });

            } else {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // The layout is inflated with this as root, so the keys become children of this
                // LinearLayout. In this class only this branch wires the digit and delete keys
                // through setupKeyButtons.
                contentView = inflater.inflate(
                        R.layout.poppwdinput_two, this);
                setupKeyButtons(contentView);

                closeButton = (ImageView) contentView.findViewById(R.id.img_close);
                closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        JniLib1575339859.cV(this,v,6);
                    }
                });
            }
        }
        // This runs in both modes, so poppwdinput and poppwdinput_two must both contain
        // tv_edit_pwd and imePasswordEdit.
        editPwdText = (TextView) contentView.findViewById(R.id.tv_edit_pwd);
        editPwdText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                JniLib1575339859.cV(this,v,7);
            }
        });
        pwdEditText = (PwdEidtTextCoustonView) contentView.findViewById(R.id.imePasswordEdit);
        pwdEditText.setEidtPwdTag(0);
        pwdEditText.setOnFocusChangeListener(this);
        // TYPE_NULL stops the system soft keyboard from opening for this field, so characters
        // arrive only through this pad.
        pwdEditText.setInputType(InputType.TYPE_NULL);

        // maxLength is 6 unless it is changed before initWindow runs; the value is passed straight
        // to setMaxLength.
        setMaxLength(maxLength);
        pwdEditText.setClickable(false);
        pwdEditText.setOnEidtTextChangeListener(new PwdEidtTextCoustonView.TextLengthFullListener() {
            @JavascriptInterface
            @Override
            public void onEidtTextLengthFull() {

                JniLib1575339859.cV(this,8);
            }
        });
        // The TypedArray is recycled only after every view is wired, since the mode choice above
        // read from it.
        a.recycle();
    }

    public PopupPwdInputWindow(Context context, AttributeSet attrs) {
        // Inflation from XML uses this constructor, so initWindow runs with the XML attributes.
        super(context, attrs);
        initWindow(attrs);

    }

    private Activity activity;

    private void onDeleteChar() {
        // By the time this runs, onClick has already removed the character before the cursor from
        // the visible field.
        JniLib1575339859.cV(this,32);
    }

    private void onDigitInput(String digitLabel) {

        // This receives the label shown on the tapped key. After a shuffle, that label can differ
        // from the digit in the button id.
        JniLib1575339859.cV(this,digitLabel,33);
    }

    public interface editPwdClickListener {
        void editPwdClick();
    }

    public interface closeBtnListener {
        void onCloseBtnClick();
    }

    public interface reachMaxLengthListener {
        void reachMaxLength();
    }

    /**
     * 只用来 获取 activity
     * @param popPwdInputWindow
     * @return
     */
    public static Activity getActivity(PopupPwdInputWindow popPwdInputWindow) {
        // This static accessor, like the ones below, reads a private field of the given instance
        // for callers outside the class. A null argument throws NullPointerException.
        return popPwdInputWindow.activity;
    }


    public  static PwdEidtTextCoustonView getPwdEditText(PopupPwdInputWindow popPwdInputWindow) {
        return popPwdInputWindow.pwdEditText;
    }

    public static closeBtnListener getCloseListener(PopupPwdInputWindow popPwdInputWindow) {
        return popPwdInputWindow.closeListener;
    }

    public static int getFlag(PopupPwdInputWindow popPwdInputWindow) {
        return popPwdInputWindow.flag;
    }

    public static editPwdClickListener getEditPwdClickListener(PopupPwdInputWindow popPwdInputWindow) {
        return popPwdInputWindow.editPwdListener;
    }

    public static WebView getWebView(PopupPwdInputWindow popPwdInputWindow) {
        return popPwdInputWindow.webView;
    }


    public static reachMaxLengthListener getMaxLengthListener( PopupPwdInputWindow popPwdInputWindow) {
        return popPwdInputWindow.maxLengthListener;
    }

    /**
     * 设置键盘按键样式为纯数字无序 |全数字有序
     *
     * @param disorderKeyBoard
     */
    private void setDisorderKeyBoard(boolean disorderKeyBoard) {
        JniLib1575339859.cV(this,disorderKeyBoard,34);
    }

    // 设置最大输入长度
    private void setMaxLength(int length) {
        JniLib1575339859.cV(this,length,35);
    }

    /**
     * clear password text
     */
    public void clear() {

        JniLib1575339859.cV(this,9);
    }

    /**
     * close this window
     *
     * @return result: true
     * -- failed: false
     */
    public boolean closeWindow() {

        return JniLib1575339859.cZ(this,10);
    }

    public String getChecksum(final int tag) {

        return (String) JniLib1575339859.cL(this,tag,11);
    }

    /**
     * get password as encrypted string
     *
     * @return password as encrypted string
     * @throws UnsupportedEncodingException
     */
    public String getEncResult() throws UnsupportedEncodingException {

        return (String) JniLib1575339859.cL(this,12);
    }

    /**
     * 获取当前键盘状态信息
     */
    public String getKbProtocol() {

        return (String) JniLib1575339859.cL(this,13);
    }

    /**
     * 获取最后一个错误码信息
     *
     * @return error code
     */
    public String getLastErrorCode() {

        return (String) JniLib1575339859.cL(this,14);
    }

    /**
     * get current password text length
     *
     * @return length
     */
    public int getPwdlength() {

        return JniLib1575339859.cI(this,15);
    }

    /**
     * get SDK version
     *
     * @return version
     */
    public long getVersion() {

        return JniLib1575339859.cJ(this,16);
    }

    /**
     * @param kbAttrib
     * @return result: true
     * -- failed: false
     */
    public boolean initialize(KbGuradAttr kbAttrib) {

        return JniLib1575339859.cZ(this,kbAttrib,17);
    }

    /**
     * 该接口用来判断当前输入法键盘 是否正在显示
     *
     * @return
     */
    public Boolean isWindowShowing() {

        return (Boolean) JniLib1575339859.cL(this,18);
    }

    /**
     * 释放密码键盘
     */

    public void onDestroy() {

        JniLib1575339859.cV(this,19);
    }

    @Override
    public void onDetachedFromWindow() {

        JniLib1575339859.cV(this,20);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        JniLib1575339859.cV(this,v,hasFocus,21);
    }

    /**
     * @param encType 输入控件的加密模式
     */

    public void setAlgorithmMode(int encType) {

        JniLib1575339859.cV(this,encType,22);
    }

    /**
     * 设置字典
     */
    public void setDictionaryFilter(String algorithm) {

        JniLib1575339859.cV(this,algorithm,23);
    }

    /**
     * @param licenseEncrypted 加密的license字符串
     * @return result: true
     * -- failed: false
     */
    public boolean setLicense(String licenseEncrypted) {

        return JniLib1575339859.cZ(this,licenseEncrypted,24);
    }

    /**
     * 设置nonce
     */
    public void setNonce(String b64strNounce) {

        JniLib1575339859.cV(this,b64strNounce,25);
    }


    /**
     * @param reg 正则字符串
     */
    public void setRegex(String reg) {

        JniLib1575339859.cV(this,reg,26);
    }

    /**
     * 设置键入触摸的时候的声音
     */
    public void setTouchMusic(final int keyVoice) {

        JniLib1575339859.cV(this,keyVoice,27);
    }

    /**
     * 设置公钥串
     *
     * @return result: true
     * -- failed: false
     */
    public boolean setpublicKeyDER(String pubKey) {

        return JniLib1575339859.cZ(this,pubKey,28);
    }

    /**
     * 显示密码输入框
     */

    public void showWindow() {

        JniLib1575339859.cV(this,29);
    }

    /**
     * @param kbProtocol
     */
    public boolean syncKBProtocol(String kbProtocol) {

        return JniLib1575339859.cZ(this,kbProtocol,30);
    }

    /**
     * 密码长度合理性验证
     */

    public int verify() {
        return JniLib1575339859.cI(this,31);
    }

    public void setEditPwdClickListener(
            editPwdClickListener editPwdClickListener) {
        editPwdListener = editPwdClickListener;
    }

    public void setFlag(int i) {

        flag = i;
    }

    public void setIsopenTuchSund(boolean isopenTuchSund) {
        touchMusicOn = isopenTuchSund;
    }

    public void setOnCloseBtnClick(closeBtnListener onCloseBtnClick) {
        closeListener = onCloseBtnClick;
    }

    public void setReachMaxLengthListener(
            reachMaxLengthListener reachMaxLengthListener) {
        this.maxLengthListener = reachMaxLengthListener;
    }

    public void setWebv(WebView webView) {
        this.webView = webView;
    }

    /**
     * 设置键盘按键的背景颜色
     */
    public void setNumKeyBg(int keyBg) {
        // 0 means no change. Otherwise the drawable replaces the background of all ten digit keys
        // but not the delete key.
        if (keyBg != 0) {
            for (int keyButtonId : keyButtonIds) {
                Button btn = (Button) contentView.findViewById(keyButtonId);
                btn.setBackgroundResource(keyBg);
            }
        }
    }

    /**
     * 设置数字键盘数字的颜色
     */
    public void setNumKeyTextColor(int textColor) {
        // textColor is a color resource id resolved through getResources, not an ARGB value; 0
        // leaves the colors unchanged.
        if (textColor != 0) {
            for (int keyButtonId : keyButtonIds) {
                Button btn = (Button) contentView.findViewById(keyButtonId);
                btn.setTextColor(getResources().getColor(textColor));
            }
        }
    }

    /**
     * 设置键盘按键的点击响应
     */
    public void setKeyboardBtDownProp(int keyboardBtDownProp) {
        // Only the value 1 applies the selector background and black digits; any other value
        // changes nothing.
        if (keyboardBtDownProp == 1) {
            setNumKeyBg(R.drawable.key_bg_color_selector);
            setNumKeyTextColor(R.color.black);
        }
    }

    /**
     * Setup the key button handlers.
     */
    private void setupKeyButtons(View rootView) {
        if (shuffleKeys) {
            // Arrays.asList is backed by keyLabels, so the shuffle reorders that array in place.
            // keyLabels is static, so the new order is shared by every instance, and a later
            // shuffle starts from it.
            List wordList = Arrays.asList(keyLabels);
            Collections.shuffle(wordList);
            keyLabels = (String[]) wordList.toArray(keyLabels);
        }
        // Attach listeners to the digit buttons.
        for (int i = 0; i < keyButtonIds.length; ++i) {
            // Button i gets label keyLabels[i]. For example, if the shuffle moves "7" to index 0,
            // key_1 shows 7 and a tap on it sends "7".
            Button keyButton = (Button) rootView.findViewById((int) keyButtonIds[i]);
            keyButton.setText(String.format(Locale.getDefault(), "%s", keyLabels[i]));
            keyButton.setOnClickListener(this);
        }
        // Attach listener to the [Del] button.
        rootView.findViewById(R.id.key_del).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        //添加 按钮声音
        if (touchMusicOn) {
            // The arguments are left and right volume 1, priority 0, no loop and normal playback
            // rate.
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        }
        int id = v.getId();
        if (id == R.id.key_del) {//根据id匹配控件响应下
            // A character is deleted only when the field has text and the cursor is past position
            // 0. With two dots and the cursor at 2, the dot at index 1 is removed, then
            // onDeleteChar runs.
            if (pwdEditText.getText().length() > 0) {

                int start = pwdEditText.getSelectionStart();
                if (start > 0) {
                    pwdEditText.getText().delete(start - 1, start);
                    onDeleteChar();
                }
            }
        } else if (id != R.id.tv_edit_pwd && id != R.id.img_close) {
            // Any other clicked view is treated as a digit key; the edit link and close button are
            // excluded because they have their own listeners.
            int start = pwdEditText.getSelectionStart();
            for (int i = 0; i < keyButtonIds.length; ++i) {
                // The tapped button is looked up in keyButtonIds to pick the label at the same
                // index. Tapping key_3 with unshuffled labels sends "3".
                if (v.getId() == keyButtonIds[i]) {
                    onDigitInput(keyLabels[i]);//处理密码
                }
            }
            // The field gets only a dot at the cursor and never the digit itself, so its visible
            // text holds one placeholder per key tapped.
            pwdEditText.getEditableText().insert(start, ".");
        }
    }


}
