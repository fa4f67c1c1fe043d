/*
 * Provides an on-screen keyboard view with letter, symbol and number panels, and sends each key
 * press as a string to a PwdInputEditText. onClick finds the pressed view id in a static id array
 * chosen by mode and sends the string at the same index in a parallel static string array. onTouch
 * shows a preview popup while a key is held and tells a single tap of the case key from a double
 * tap. The character arrays are static, so their order is shared by every instance, and optional
 * shuffling reorders them in place. onClick dereferences input without a null check, so input must
 * be non-null before keys are clicked.
 */
package com.galtaria.lib_safakeyboard;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1575339859;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class SafeFullKeyboard extends FrameLayout implements View.OnClickListener, View.OnTouchListener
{
    private LinearLayout symbolLayout2;
    private LinearLayout symbolLayout3;
    /**
     * Row container of the key last pressed. onTouch looks it up in letterLayoutIds or
     * symbolLayoutIds at the same index as the pressed button.
     */
    private LinearLayout currentLayout;
    private SoundPool soundPool;
    /**
     * When true, onClick plays the loaded sound at full volume before it handles any click. It is
     * set through setIsopenTuchSund.
     */
    private boolean touchSoundEnabled;
    private int soundId;
    /**
     * Decides which uppercase mode switchCase enters from lowercase: true gives MODE_ABC_UP and
     * false gives MODE_ABC_ONELETTERUP.
     */
    private boolean capsLock;
    /**
     * Counts case-key releases since the current 300 ms window began. A read of 0 starts a new
     * window, and the delayed task sets it back to 0.
     */
    private int upperTapCount;
    /**
     * When true, setNumberKeys, setLetterKeys and setSymbolKeys reorder the shared character
     * arrays before they label the keys.
     */
    private boolean shuffleKeys;
    /**
     * These are drawable or colour resource ids chosen by the caller. A value of 0 means none was
     * set, and the code then keeps or falls back to its own drawables.
     */
    private int letterAndSymbolKeyBg;
    private int letterAndSymbolKeyTextColor;
    private int keyBoardBg;
    private int uppercaseKeyBg;
    private int oneLetterUppercaseKeyBg;
    private int lowercaseKeyBg;
    /**
     * Holds the ids of all 26 letter buttons followed by all 25 symbol buttons, filled by
     * initViews. onTouch uses it to decide which keys get a preview, and the styling setters apply
     * to every id in it.
     */
    private List<Integer> letterKeyIds;
    /**
     * letterButtonIds, letterLayoutIds and letters are parallel: index i gives a letter button,
     * the row container holding it and the string it types. For example, index 0 is key_q, ll_q
     * and "q" until a shuffle reorders letters.
     */
    private static final Integer[] letterButtonIds;
    private static final Integer[] letterLayoutIds;
    private static String[] letters;
    /**
     * symbolButtonIds, symbolLayoutIds, symbolsPage1 and symbolsPage2 are parallel with 25 entries
     * each, and both symbol pages are typed through the same buttons.
     */
    private static Integer[] symbolButtonIds;
    private static Integer[] symbolLayoutIds;
    private static String[] symbolsPage1;
    private static String[] symbolsPage2;
    /**
     * Holds the 10 number-pad ids, parallel to numbers, which may be shuffled in place.
     */
    private static final Integer[] numberButtonIds;
    private static String[] numbers;
    /**
     * Current panel and letter case. onClick chooses the string array by this value, so it must
     * change together with the key labels.
     */
    private KeyboardMode mode;
    private TextView previewText;
    private LinearLayout layout1;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private LinearLayout symbolLayout1;
    private FinishButtonListener finishListener;
    /**
     * A value of 0 makes the enter key close the input window; any other value calls
     * finishListener instead.
     */
    private int finishMode;
    /**
     * A value of 0 turns on the press preview in onTouch.
     */
    private int keyDownStyle;
    private final int defaultHeight;
    public PwdInputEditText input;
    private Context context;

    public SafeFullKeyboard(final Context context) {
        super(context);
        this.defaultHeight = 200;
        this.context = context;
        // initViews inflates the layout and sets listeners first, so initLayout(0, 0) runs with
        // every view field already assigned.
        this.initViews();
        this.initLayout(0, 0);
    }

    /**
     * Used when the view is inflated from XML; it does the same setup as the one-argument
     * constructor.
     */
    public SafeFullKeyboard(final Context context, final AttributeSet set) {
        super(context, set);
        this.defaultHeight = 200;
        this.context = context;
        this.initViews();
        this.initLayout(0, 0);
    }

    /**
     * These static accessors let the anonymous Runnable in onTouch reach private state. Each
     * setter returns the value it stored.
     */
    public static int setUpperTapCount(final SafeFullKeyboard keyboard, final int count) {
        keyboard.upperTapCount = count;
        return count;
    }

    public static void switchCaseOf(final SafeFullKeyboard keyboard) {
        keyboard.switchCase();
    }

    public static KeyboardMode getMode(final SafeFullKeyboard keyboard) {
        return keyboard.mode;
    }

    public static boolean setCapsLock(final SafeFullKeyboard keyboard, final boolean capsLock) {
        keyboard.capsLock = capsLock;
        return capsLock;
    }

    private void initViews() {
        // The sound is loaded once per instance, and the pool allows up to 10 streams at once.
        // onClick plays soundId only while touchSoundEnabled is true.
        this.soundPool = new SoundPool(10, 1, 5);
        this.soundId = this.soundPool.load(this.context, R.raw.dtmf, 1);
        // Removing children first leaves the inflated keyboard as the only child, even if
        // initViews runs again.
        this.removeAllViews();
        this.letterKeyIds = new ArrayList<>();
        this.addView(FrameLayout.inflate(this.getContext(), R.layout.keyboard, null));
        this.previewText = (TextView) this.findViewById(R.id.txt_preview);
        this.layout1 = (LinearLayout) this.findViewById(R.id.re1_layout1);
        this.layout2 = (LinearLayout) this.findViewById(R.id.re1_layout2);
        this.layout3 = (LinearLayout) this.findViewById(R.id.re1_layout3);
        this.symbolLayout1 = (LinearLayout) this.findViewById(R.id.symbol_layout1);
        this.symbolLayout2 = (LinearLayout) this.findViewById(R.id.symbol_layout2);
        this.symbolLayout3 = (LinearLayout) this.findViewById(R.id.symbol_layout3);
        // key_del is the delete key restyled together with the number keys. key_abc_del and
        // key_symbol_del serve the other panels, and onClick treats all three alike.
        this.findViewById(R.id.key_del).setOnClickListener(this);
        final int[] commonKeyIds = { R.id.key_upper, R.id.key_abc_del, R.id.key_space, R.id.key_enter };
        for (int i = 0; i < commonKeyIds.length; ++i) {
            this.findViewById(commonKeyIds[i]).setOnClickListener(this);
        }
        // key_upper needs the touch listener as well, because tap counting for caps lock happens
        // on ACTION_UP.
        this.findViewById(R.id.key_upper).setOnTouchListener(this);
        final int[] symbolControlIds = { R.id.key_symbol_del, R.id.key_symbol_2, R.id.key_abc123 };
        for (int i = 0; i < symbolControlIds.length; ++i) {
            this.findViewById(symbolControlIds[i]).setOnClickListener(this);
        }
        // Letter ids are added before symbol ids. The preview check and the styling loops only
        // test membership or visit every id, so this order does not matter to them.
        for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
            this.letterKeyIds.add(SafeFullKeyboard.letterButtonIds[i]);
        }
        for (int i = 0; i < SafeFullKeyboard.symbolButtonIds.length; ++i) {
            this.letterKeyIds.add(SafeFullKeyboard.symbolButtonIds[i]);
        }
    }

    // Cycles the letter keys between lowercase, one-letter uppercase and caps lock.
    private void switchCase() {
        // upper stays true for both uppercase targets; only the return to lowercase clears it
        // before the labels are rewritten.
        boolean upper = true;
        switch (this.mode) {
            case MODE_ABC_LOW: {
                if (this.capsLock) {
                    this.mode = KeyboardMode.MODE_ABC_UP;
                    // A custom background replaces the built-in icon, so the image is cleared.
                    // With none set, the stock selector and caps-lock icon are shown.
                    if (this.uppercaseKeyBg != 0) {
                        this.setUpperKeyBg(this.findViewById(R.id.key_upper), this.uppercaseKeyBg);
                        ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(null);
                    }
                    else {
                        this.findViewById(R.id.key_upper).setBackgroundResource(R.drawable.white_round_bg_selector);
                        ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(this.getResources().getDrawable(R.mipmap.case_lock));
                    }
                }
                else {
                    this.mode = KeyboardMode.MODE_ABC_ONELETTERUP;
                    if (this.oneLetterUppercaseKeyBg != 0) {
                        this.setUpperKeyBg(this.findViewById(R.id.key_upper), this.oneLetterUppercaseKeyBg);
                        ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(null);
                    }
                    else {
                        this.findViewById(R.id.key_upper).setBackgroundResource(R.drawable.white_round_bg_selector);
                        ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(this.getResources().getDrawable(R.mipmap.keyboard_lowercase));
                    }
                }
                break;
            }
            case MODE_ABC_UP:
            case MODE_ABC_ONELETTERUP: {
                this.mode = KeyboardMode.MODE_ABC_LOW;
                if (this.lowercaseKeyBg != 0) {
                    this.setUpperKeyBg(this.findViewById(R.id.key_upper), this.lowercaseKeyBg);
                    ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(null);
                }
                else {
                    this.findViewById(R.id.key_upper).setBackgroundResource(R.drawable.dark_round_bg_selector);
                    ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(this.getResources().getDrawable(R.mipmap.lowercase));
                }
                upper = false;
                break;
            }
            // Symbol and number modes have no case, so the mode and the labels stay unchanged.
            default:
                return;
        }
        // Only the case of the current labels changes here; their order, shuffled or not, is kept.
        this.updateLetterCase(upper);
    }

    /**
     * Shows one panel by type: 0 gives lowercase letters, 1 numbers, 2 symbol page 1 and 3
     * caps-lock letters. Any other value changes nothing, and the row of common keys is hidden
     * only for numbers.
     */
    private void setmKeyBoardType(final int n) {
        switch (n) {
            case 0: {
                this.mode = KeyboardMode.MODE_ABC_LOW;
                this.findViewById(R.id.kb_num).setVisibility(View.GONE);
                this.findViewById(R.id.kb_abc).setVisibility(View.VISIBLE);
                this.findViewById(R.id.kb_symbol).setVisibility(View.GONE);
                this.findViewById(R.id.kb_commonkey).setVisibility(View.VISIBLE);
                if (this.lowercaseKeyBg != 0) {
                    this.setUpperKeyBg(this.findViewById(R.id.key_upper), this.lowercaseKeyBg);
                    ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(null);
                }
                else {
                    this.findViewById(R.id.key_upper).setBackgroundResource(R.drawable.dark_round_bg_selector);
                    ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(this.getResources().getDrawable(R.mipmap.lowercase));
                }
                ((Button)this.findViewById(R.id.key_abc123)).setText((CharSequence)this.getResources().getString(R.string.safe_keyboard_key_num));
                // updateLetterCase lowercases the current labels. setLetterKeys then may reshuffle
                // letters, and it relabels every letter key and attaches its listeners.
                this.updateLetterCase(false);
                this.setLetterKeys(false);
                return;
            }
            case 1: {
                this.mode = KeyboardMode.MODE_NUM;
                this.findViewById(R.id.kb_num).setVisibility(View.VISIBLE);
                this.findViewById(R.id.kb_abc).setVisibility(View.GONE);
                this.findViewById(R.id.kb_symbol).setVisibility(View.GONE);
                this.findViewById(R.id.kb_commonkey).setVisibility(View.GONE);
                this.setNumberKeys();
                return;
            }
            case 2: {
                this.mode = KeyboardMode.MODE_CHR_1;
                this.findViewById(R.id.kb_num).setVisibility(View.GONE);
                this.findViewById(R.id.kb_abc).setVisibility(View.GONE);
                this.findViewById(R.id.kb_symbol).setVisibility(View.VISIBLE);
                this.findViewById(R.id.kb_commonkey).setVisibility(View.VISIBLE);
                ((Button)this.findViewById(R.id.key_symbol_2)).setText((CharSequence)this.getResources().getString(R.string.safe_keyboard_key_symbol));
                // setSymbolKeys attaches the click and touch listeners on the symbol keys as well
                // as labelling them.
                this.setSymbolKeys(SafeFullKeyboard.symbolsPage1);
                ((Button)this.findViewById(R.id.key_abc123)).setText((CharSequence)this.getResources().getString(R.string.safe_keyboard_key_abc));
                return;
            }
            case 3: {
                this.mode = KeyboardMode.MODE_ABC_UP;
                this.findViewById(R.id.kb_num).setVisibility(View.GONE);
                this.findViewById(R.id.kb_abc).setVisibility(View.VISIBLE);
                this.findViewById(R.id.kb_symbol).setVisibility(View.GONE);
                this.findViewById(R.id.kb_commonkey).setVisibility(View.VISIBLE);
                this.findViewById(R.id.key_upper).setBackgroundResource(R.drawable.white_round_bg_selector);
                ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(this.getResources().getDrawable(R.mipmap.case_lock));
                // setLetterKeys(true) writes uppercase labels, which matches the uppercase strings
                // onClick sends in MODE_ABC_UP.
                this.setLetterKeys(true);
                ((Button)this.findViewById(R.id.key_abc123)).setText((CharSequence)this.getResources().getString(R.string.safe_keyboard_key_num));
            }
        }
    }

    @Override
    public void onClick(final View view) {
        // The click sound plays for every key, including delete, enter and the case key.
        if (this.touchSoundEnabled) {
            this.soundPool.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        final int id = view.getId();
        if (id == R.id.key_space) {
            this.input.setKeyBoard(" ");
        }
        else if (id == R.id.key_del || id == R.id.key_abc_del || id == R.id.key_symbol_del) {
            this.input.deleteKey();
        }
        else if (id == R.id.key_upper) {
            // Case switching for this key is handled in onTouch.
        }
        else if (id == R.id.key_abc123) {
            this.toggleAbc123();
        }
        else if (id == R.id.key_enter) {
            // If a finishMode other than 0 is set and no listener is registered, the enter key
            // does nothing.
            if (this.finishMode == 0) {
                this.input.closeWindow();
            }
            else if (this.finishListener != null) {
                this.finishListener.onFinishButtonClick();
            }
        }
        else if (id == R.id.key_symbol_2) {
            // The current mode picks the direction: MODE_CHR_1 goes to page 2, and any other mode
            // goes to page 1.
            this.toggleSymbolPage(this.mode);
        }
        else {
            // For character keys, the view id is searched in the id array for the current mode,
            // and the string at the same index is sent. A key missing from that array leaves index
            // at -1 and types nothing. For example, key_e in MODE_ABC_UP is index 2 and types "E"
            // while letters is unshuffled.
            switch (this.mode) {
                case MODE_ABC_LOW: {
                    int index = -1;
                    for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.letterButtonIds[i]) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        this.input.setKeyBoard(SafeFullKeyboard.letters[index]);
                    }
                    break;
                }
                case MODE_ABC_UP: {
                    int index = -1;
                    for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.letterButtonIds[i]) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        this.input.setKeyBoard(SafeFullKeyboard.letters[index].toUpperCase());
                    }
                    break;
                }
                case MODE_ABC_ONELETTERUP: {
                    int index = -1;
                    for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.letterButtonIds[i]) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        this.input.setKeyBoard(SafeFullKeyboard.letters[index].toUpperCase());
                        // A single uppercase letter was typed; fall back to lowercase.
                        this.mode = KeyboardMode.MODE_ABC_LOW;
                        if (this.lowercaseKeyBg != 0) {
                            this.setUpperKeyBg(this.findViewById(R.id.key_upper), this.lowercaseKeyBg);
                            ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(null);
                        }
                        else {
                            ((ImageView)this.findViewById(R.id.key_upper)).setImageDrawable(this.getResources().getDrawable(R.mipmap.lowercase));
                            this.findViewById(R.id.key_upper).setBackgroundResource(R.drawable.dark_round_bg_selector);
                        }
                        this.updateLetterCase(false);
                    }
                    break;
                }
                // Both symbol pages share symbolButtonIds; the mode alone decides which string
                // array is read.
                case MODE_CHR_1: {
                    int index = -1;
                    for (int i = 0; i < SafeFullKeyboard.symbolButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.symbolButtonIds[i]) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        this.input.setKeyBoard(SafeFullKeyboard.symbolsPage1[index]);
                    }
                    break;
                }
                case MODE_CHR_2: {
                    int index = -1;
                    for (int i = 0; i < SafeFullKeyboard.symbolButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.symbolButtonIds[i]) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        this.input.setKeyBoard(SafeFullKeyboard.symbolsPage2[index]);
                    }
                    break;
                }
                case MODE_NUM: {
                    int index = -1;
                    for (int i = 0; i < SafeFullKeyboard.numberButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.numberButtonIds[i]) {
                            index = i;
                        }
                    }
                    if (index != -1) {
                        this.input.setKeyBoard(SafeFullKeyboard.numbers[index]);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final int id = view.getId();
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The preview needs keyDownStyle 0 and a key from letterKeyIds. Every such button must
            // carry a tag, because getTag() is dereferenced without a check.
            if (this.keyDownStyle == 0 && this.letterKeyIds.contains(id)) {
                final Button button = (Button) this.findViewById(view.getId());
                // Tags lay1 to lay3 mark the letter rows and slay1 to slay3 the symbol rows. The
                // button's index in its id array picks its row container.
                if (button.getTag().equals("lay1") || button.getTag().equals("lay2") || button.getTag().equals("lay3")) {
                    int index = 0;
                    for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.letterButtonIds[i]) {
                            index = i;
                        }
                    }
                    this.currentLayout = (LinearLayout) this.findViewById(SafeFullKeyboard.letterLayoutIds[index]);
                }
                else if (button.getTag().equals("slay1") || button.getTag().equals("slay2") || button.getTag().equals("slay3")) {
                    int index = 0;
                    for (int i = 0; i < SafeFullKeyboard.symbolButtonIds.length; ++i) {
                        if (id == SafeFullKeyboard.symbolButtonIds[i]) {
                            index = i;
                        }
                    }
                    this.currentLayout = (LinearLayout) this.findViewById(SafeFullKeyboard.symbolLayoutIds[index]);
                }
                final int previewOffset = (this.currentLayout.getWidth() - this.previewText.getWidth()) / 2;
                // Each row passes its own container and sizes to showKeyPreview. The first and
                // last keys of the top two rows in each panel use the _l and _r popup backgrounds
                // with their own offsets, and the other keys use keyboard_pupbg. Every size goes
                // through DensityUtil.dp2px_WidthAdaptive.
                if (button.getTag().equals("lay1")) {
                    if (id == R.id.key_q) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_l, this.layout1, DensityUtil.dp2px_WidthAdaptive(this.context, 3.1f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.0f));
                    }
                    else if (id == R.id.key_p) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_r, this.layout1, DensityUtil.dp2px_WidthAdaptive(this.context, 28.5f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.0f));
                    }
                    else {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg, this.layout1, DensityUtil.dp2px_WidthAdaptive(this.context, 16.5f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 33.0f));
                    }
                }
                else if (button.getTag().equals("lay2")) {
                    if (id == R.id.key_a) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_l, this.layout2, DensityUtil.dp2px_WidthAdaptive(this.context, 3.5f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 35.5f));
                    }
                    else if (id == R.id.key_l) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_r, this.layout2, DensityUtil.dp2px_WidthAdaptive(this.context, 32.5f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 36.5f));
                    }
                    else {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg, this.layout2, DensityUtil.dp2px_WidthAdaptive(this.context, 16.5f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 33.0f));
                    }
                }
                else if (button.getTag().equals("lay3")) {
                    this.showKeyPreview(R.mipmap.keyboard_pupbg, this.layout3, DensityUtil.dp2px_WidthAdaptive(this.context, 18.5f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 37.0f));
                }
                else if (button.getTag().equals("slay1")) {
                    if (id == R.id.key_chr_11) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_l, this.symbolLayout1, DensityUtil.dp2px_WidthAdaptive(this.context, 4.0f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 33.2f));
                    }
                    else if (id == R.id.key_chr_1a) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_r, this.symbolLayout1, DensityUtil.dp2px_WidthAdaptive(this.context, 29.2f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.5f));
                    }
                    else {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg, this.symbolLayout1, DensityUtil.dp2px_WidthAdaptive(this.context, 16.2f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.5f));
                    }
                }
                else if (button.getTag().equals("slay2")) {
                    if (id == R.id.key_chr_21) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_l, this.symbolLayout2, DensityUtil.dp2px_WidthAdaptive(this.context, 3.2f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.0f));
                    }
                    else if (id == R.id.key_chr_2a) {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg_r, this.symbolLayout2, DensityUtil.dp2px_WidthAdaptive(this.context, 29.0f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.0f));
                    }
                    else {
                        this.showKeyPreview(R.mipmap.keyboard_pupbg, this.symbolLayout2, DensityUtil.dp2px_WidthAdaptive(this.context, 16.2f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 32.5f));
                    }
                }
                else if (button.getTag().equals("slay3")) {
                    this.showKeyPreview(R.mipmap.keyboard_pupbg, this.symbolLayout3, DensityUtil.dp2px_WidthAdaptive(this.context, 21.0f), button, DensityUtil.dp2px_WidthAdaptive(this.context, 42.0f));
                }
                // The preview shows the button's current label, so shuffled or uppercased text
                // appears as it does on the key. The text colour is opaque black.
                this.previewText.setText(button.getText());
                this.previewText.setTextColor(0xFF000000);
                this.previewText.setVisibility(View.VISIBLE);
            }
        }
        else if (action == MotionEvent.ACTION_UP) {
            // From caps lock, one release returns to lowercase at once. In other modes, releases
            // are counted to tell a single tap from a double tap.
            if (id == R.id.key_upper) {
                if (this.mode == KeyboardMode.MODE_ABC_UP) {
                    this.switchCase();
                }
                else {
                    // From MODE_ABC_LOW, the first release reads 0 and schedules the task. A
                    // second release within 300 ms reads 1, sets caps lock and enters MODE_ABC_UP,
                    // so the task only resets the count. With no second release, the task sees
                    // MODE_ABC_LOW and enters MODE_ABC_ONELETTERUP. Further releases in the window
                    // read 2 or more and change nothing.
                    final int tapCount = this.upperTapCount++;
                    if (tapCount == 0) {
                        // A single tap switches case only if no second tap arrives within the delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing capsLock before switchCase makes the single tap give
                                // one-letter uppercase rather than caps lock.
                                if (SafeFullKeyboard.getMode(SafeFullKeyboard.this) != KeyboardMode.MODE_ABC_UP) {
                                    SafeFullKeyboard.setCapsLock(SafeFullKeyboard.this, false);
                                    SafeFullKeyboard.switchCaseOf(SafeFullKeyboard.this);
                                }
                                SafeFullKeyboard.setUpperTapCount(SafeFullKeyboard.this, 0);
                            }
                        }, 300L);
                    }
                    else if (tapCount == 1) {
                        // Double tap turns on caps lock.
                        this.capsLock = true;
                        this.switchCase();
                    }
                }
            }
            else if (this.letterKeyIds.contains(id)) {
                // Releasing a letter or symbol key hides the preview shown on press.
                this.previewText.setVisibility(View.GONE);
            }
        }
        // Returning false leaves the event unconsumed, so the key's click listener still runs
        // after ACTION_UP.
        return false;
    }

    public void setIsopenTuchSund(final boolean touchSoundEnabled) {
        this.touchSoundEnabled = touchSoundEnabled;
    }

    public void setNumberKeys() {
        if (this.shuffleKeys) {
            // Arrays.asList is backed by the static array, so the shuffle reorders numbers in
            // place and toArray returns that same array. onClick then sends the digits in the
            // order shown on the keys, and every instance sees that order.
            final List<String> list = Arrays.asList(SafeFullKeyboard.numbers);
            Collections.shuffle(list);
            SafeFullKeyboard.numbers = list.toArray(SafeFullKeyboard.numbers);
        }
        // All 10 number keys get their label and a click listener, in numberButtonIds order.
        for (int i = 0; i < SafeFullKeyboard.numberButtonIds.length; ++i) {
            final int intValue = SafeFullKeyboard.numberButtonIds[i];
            ((Button)this.findViewById(intValue)).setText((CharSequence)String.format(Locale.getDefault(), "%s", SafeFullKeyboard.numbers[i]));
            this.findViewById(intValue).setOnClickListener((View.OnClickListener)this);
        }
    }

    /**
     * b selects uppercase labels. When shuffling, letters is reordered in place as in
     * setNumberKeys, so onClick's letters[index] still matches each label. Every letter key gets
     * click and touch listeners.
     */
    public void setLetterKeys(final boolean b) {
        if (this.shuffleKeys) {
            final List<String> list = Arrays.asList(SafeFullKeyboard.letters);
            Collections.shuffle(list);
            SafeFullKeyboard.letters = list.toArray(SafeFullKeyboard.letters);
        }
        for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
            final Button button = (Button)this.findViewById(SafeFullKeyboard.letterButtonIds[i]);
            if (b) {
                button.setText((CharSequence)SafeFullKeyboard.letters[i].toUpperCase());
            }
            else {
                button.setText((CharSequence)SafeFullKeyboard.letters[i]);
            }
            button.setOnClickListener((View.OnClickListener)this);
            button.setOnTouchListener((View.OnTouchListener)this);
        }
    }

    /**
     * Rewrites the labels from letters without reshuffling them. toUpperCase and toLowerCase use
     * the default locale.
     */
    private void updateLetterCase(final boolean upper) {
        for (int i = 0; i < SafeFullKeyboard.letterButtonIds.length; ++i) {
            final String letter = SafeFullKeyboard.letters[i];
            ((TextView)this.findViewById(SafeFullKeyboard.letterButtonIds[i])).setText(upper ? letter.toUpperCase() : letter.toLowerCase());
        }
    }

    /**
     * Shuffling the passed array also reorders the static page it came from, because the asList
     * view writes through. That keeps onClick's lookup in symbolsPage1 or symbolsPage2 in line
     * with the labels. symbols must hold at least 25 entries.
     */
    public void setSymbolKeys(String[] symbols) {
        if (this.shuffleKeys) {
            final List<String> list = Arrays.asList(symbols);
            Collections.shuffle(list);
            symbols = list.toArray(symbols);
        }
        for (int j = 0; j < SafeFullKeyboard.symbolButtonIds.length; ++j) {
            final Button button = (Button)this.findViewById(SafeFullKeyboard.symbolButtonIds[j]);
            button.setText((CharSequence)symbols[j]);
            button.setOnClickListener((View.OnClickListener)this);
            button.setOnTouchListener((View.OnTouchListener)this);
        }
    }

    /**
     * Flips between the two symbol pages, changing the key_symbol_2 label and relabelling all 25
     * symbol keys.
     */
    private void toggleSymbolPage(final KeyboardMode current) {
        if (current == KeyboardMode.MODE_CHR_1) {
            this.mode = KeyboardMode.MODE_CHR_2;
            ((Button)this.findViewById(R.id.key_symbol_2)).setText("123");
            this.setSymbolKeys(SafeFullKeyboard.symbolsPage2);
        }
        else {
            this.mode = KeyboardMode.MODE_CHR_1;
            ((Button)this.findViewById(R.id.key_symbol_2)).setText(this.getResources().getString(R.string.safe_keyboard_key_symbol));
            this.setSymbolKeys(SafeFullKeyboard.symbolsPage1);
        }
    }

    // Implemented in native code.
    private void showKeyPreview(final int popupBg, final View row, final int xOffset, final Button button, final int width) {
        // onTouch calls this on each key press, passing the popup background, the row container,
        // an x offset and a width.
        JniLib1575339859.cV(this, popupBg, row, xOffset, button, width, 121);
    }

    // Implemented in native code.
    private void setUpperKeyBg(final View view, final int background) {
        JniLib1575339859.cV(this, view, background, 122);
    }

    // Implemented in native code.
    private void toggleAbc123() {
        // Reached from onClick when key_abc123 is pressed.
        JniLib1575339859.cV(this, 123);
    }

    // Implemented in native code.
    public void initLayout(final int keyboardType, final int option) {
        // Both constructors call this with (0, 0) after initViews.
        JniLib1575339859.cV(this, keyboardType, option, 117);
    }

    @Override
    public void onAttachedToWindow() {
        JniLib1575339859.cV(this, 118);
    }

    /**
     * text replaces the enter key label, and null keeps the current label.
     */
    public void setFinishButtonEventTag(final int finishMode, final String text) {
        this.finishMode = finishMode;
        if (text != null) {
            ((Button)this.findViewById(R.id.key_enter)).setText((CharSequence)text);
        }
    }

    public void setInputEditText(final PwdInputEditText input) {
        this.input = input;
    }

    public int getKeyBoardBg() {
        return this.keyBoardBg;
    }

    /**
     * A value of 0 only records the setting. Any other resource goes on the four panel containers,
     * and the number keys and key_del switch to transparent selectors.
     */
    public void setKeyBoardBg(final int keyBoardBg) {
        this.keyBoardBg = keyBoardBg;
        if (keyBoardBg != 0) {
            this.findViewById(R.id.re1).setBackgroundResource(keyBoardBg);
            this.findViewById(R.id.rl_symbol).setBackgroundResource(keyBoardBg);
            this.findViewById(R.id.layoutNum).setBackgroundResource(keyBoardBg);
            this.findViewById(R.id.ll_keyboard_content).setBackgroundResource(keyBoardBg);
            this.setNumKeyBg(R.drawable.transparent_num_key_bg_color_selector);
            this.findViewById(R.id.key_del).setBackgroundResource(R.drawable.transparent_key_bg_color_selector);
        }
    }

    /**
     * Any non-zero keyDownStyle turns off the press preview in onTouch. The number-key background
     * set here replaces the transparent one from setKeyBoardBg, so calling setKeyBoardBg
     * afterwards restores the transparent one.
     */
    public void setKeyboardBtDownProp(final int keyDownStyle) {
        this.keyDownStyle = keyDownStyle;
        this.setNumKeyBg(R.drawable.key_bg_color_selector);
        this.setNumKeyTextColor(R.color.black);
        this.setLetterAndSymbleKeyTextColor(R.color.black);
    }

    /**
     * A value of 0 only records the setting; otherwise the drawable goes on all 51 letter and
     * symbol keys in letterKeyIds.
     */
    public void setLetterAndSymbleKeyBg(final int letterAndSymbolKeyBg) {
        this.letterAndSymbolKeyBg = letterAndSymbolKeyBg;
        if (letterAndSymbolKeyBg == 0) {
            return;
        }
        for (int i = 0; i < this.letterKeyIds.size(); ++i) {
            this.findViewById(this.letterKeyIds.get(i)).setBackgroundResource(letterAndSymbolKeyBg);
        }
    }

    /**
     * Takes a colour resource id, resolved with getColor, rather than a colour value. A value of 0
     * only records it.
     */
    public void setLetterAndSymbleKeyTextColor(final int letterAndSymbolKeyTextColor) {
        this.letterAndSymbolKeyTextColor = letterAndSymbolKeyTextColor;
        if (letterAndSymbolKeyTextColor == 0) {
            return;
        }
        for (int i = 0; i < this.letterKeyIds.size(); ++i) {
            ((Button) this.findViewById((int)this.letterKeyIds.get(i))).setTextColor(this.getResources().getColor(letterAndSymbolKeyTextColor));
        }
    }

    /**
     * Clears both backgrounds and shows imageResource as the image of the letter and symbol delete
     * keys, so both views must be ImageViews.
     */
    public void setLetterDeleteKeyBg(final int imageResource) {
        this.findViewById(R.id.key_abc_del).setBackgroundResource(0);
        this.findViewById(R.id.key_symbol_del).setBackgroundResource(0);
        ((ImageView) this.findViewById(R.id.key_abc_del)).setImageDrawable(this.getResources().getDrawable(imageResource));
        ((ImageView) this.findViewById(R.id.key_symbol_del)).setImageDrawable(this.getResources().getDrawable(imageResource));
    }

    /**
     * Applied to key_upper at once. switchCase, onClick and setmKeyBoardType reuse the stored id
     * whenever the keyboard returns to lowercase, and 0 keeps the built-in look.
     */
    public void setLowercaseKeybg(final int n) {
        this.lowercaseKeyBg = n;
        if (n != 0) {
            ((ImageView) this.findViewById(R.id.key_upper)).setImageDrawable(null);
            this.findViewById(R.id.key_upper).setBackgroundResource(n);
        }
    }

    /**
     * Clears the number-pad delete key's background and shows imageResource as its image.
     */
    public void setNumDeleteKeyBg(final int imageResource) {
        this.findViewById(R.id.key_del).setBackgroundResource(0);
        ((ImageView) this.findViewById(R.id.key_del)).setImageDrawable(this.getResources().getDrawable(imageResource));
    }

    /**
     * A value of 0 is ignored. setKeyBoardBg and setKeyboardBtDownProp both call this, so
     * whichever runs later sets the number-key background.
     */
    public void setNumKeyBg(final int n) {
        if (n == 0) {
            return;
        }
        for (int i = 0; i < SafeFullKeyboard.numberButtonIds.length; ++i) {
            this.findViewById((int)SafeFullKeyboard.numberButtonIds[i]).setBackgroundResource(n);
        }
    }

    public void setNumKeyTextColor(final int n) {
        if (n == 0) {
            return;
        }
        for (int i = 0; i < SafeFullKeyboard.numberButtonIds.length; ++i) {
            ((Button) this.findViewById((int)SafeFullKeyboard.numberButtonIds[i])).setTextColor(this.getResources().getColor(n));
        }
    }

    /**
     * The listener is only called when finishMode is not 0.
     */
    public void setOnFinishButtonEvent(final FinishButtonListener finishListener) {
        this.finishListener = finishListener;
    }

    // Implemented in native code.
    public void setShuffleNeeded(final boolean b) {
        JniLib1575339859.cV(this, b, 119);
    }

    // Implemented in native code.
    public void setTouchMusic(final int soundId) {
        JniLib1575339859.cV(this, soundId, 120);
    }

    public void setUppercaseKeybg(final int uppercaseKeyBg) {
        // Only stored; read by switchCase when entering caps lock.
        this.uppercaseKeyBg = uppercaseKeyBg;
    }

    /**
     * Stored only; switchCase reads it when entering one-letter uppercase.
     */
    public void setoneLetterUppercaseKeybg(final int oneLetterUppercaseKeyBg) {
        this.oneLetterUppercaseKeyBg = oneLetterUppercaseKeyBg;
    }

    static {
        // Array lengths must match pairwise: 26 letter ids, layout ids and letters; 25 symbol ids,
        // layout ids and strings per page; 10 number ids and digits. onClick and onTouch index one
        // array by a position found in another.
        letterButtonIds = new Integer[] { R.id.key_q, R.id.key_w, R.id.key_e, R.id.key_r, R.id.key_t, R.id.key_y, R.id.key_u, R.id.key_i, R.id.key_o, R.id.key_p, R.id.key_a, R.id.key_s, R.id.key_d, R.id.key_f, R.id.key_g, R.id.key_h, R.id.key_j, R.id.key_k, R.id.key_l, R.id.key_z, R.id.key_x, R.id.key_c, R.id.key_v, R.id.key_b, R.id.key_n, R.id.key_m };
        letterLayoutIds = new Integer[] { R.id.ll_q, R.id.ll_w, R.id.ll_e, R.id.ll_r, R.id.ll_t, R.id.ll_y, R.id.ll_u, R.id.ll_i, R.id.ll_o, R.id.ll_p, R.id.ll_a, R.id.ll_s, R.id.ll_d, R.id.ll_f, R.id.ll_g, R.id.ll_h, R.id.ll_j, R.id.ll_k, R.id.ll_l, R.id.ll_z, R.id.ll_x, R.id.ll_c, R.id.ll_v, R.id.ll_b, R.id.ll_n, R.id.ll_m };
        SafeFullKeyboard.letters = new String[] { "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "a", "s", "d", "f", "g", "h", "j", "k", "l", "z", "x", "c", "v", "b", "n", "m" };
        SafeFullKeyboard.symbolButtonIds = new Integer[] { R.id.key_chr_11, R.id.key_chr_12, R.id.key_chr_13, R.id.key_chr_14, R.id.key_chr_15, R.id.key_chr_16, R.id.key_chr_17, R.id.key_chr_18, R.id.key_chr_19, R.id.key_chr_1a, R.id.key_chr_21, R.id.key_chr_22, R.id.key_chr_23, R.id.key_chr_24, R.id.key_chr_25, R.id.key_chr_26, R.id.key_chr_27, R.id.key_chr_28, R.id.key_chr_29, R.id.key_chr_2a, R.id.key_chr_31, R.id.key_chr_32, R.id.key_chr_33, R.id.key_chr_34, R.id.key_chr_35 };
        SafeFullKeyboard.symbolLayoutIds = new Integer[] { R.id.ll_chr_11, R.id.ll_chr_12, R.id.ll_chr_13, R.id.ll_chr_14, R.id.ll_chr_15, R.id.ll_chr_16, R.id.ll_chr_17, R.id.ll_chr_18, R.id.ll_chr_19, R.id.ll_chr_1a, R.id.ll_chr_21, R.id.ll_chr_22, R.id.ll_chr_23, R.id.ll_chr_24, R.id.ll_chr_25, R.id.ll_chr_26, R.id.ll_chr_27, R.id.ll_chr_28, R.id.ll_chr_29, R.id.ll_chr_2a, R.id.ll_chr_31, R.id.ll_chr_32, R.id.ll_chr_33, R.id.ll_chr_34, R.id.ll_chr_35 };
        SafeFullKeyboard.symbolsPage1 = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "-", "/", ":", ";", "(", ")", "$", "&", "@", "\"", ".", ",", "?", "!", "'" };
        // The last five entries are the same as on page 1, so those keys type the same character
        // on both pages while unshuffled.
        SafeFullKeyboard.symbolsPage2 = new String[] { "[", "]", "{", "}", "#", "%", "^", "*", "+", "=", "_", "\\", "|", "~", "<", ">", "\u20ac", "\u00a3", "\u00a5", "\u2022", ".", ",", "?", "!", "'" };
        numberButtonIds = new Integer[] { R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0 };
        SafeFullKeyboard.numbers = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" };
    }

    /**
     * Callback for the enter key when finishMode is not 0.
     */
    public interface FinishButtonListener
    {
        void onFinishButtonClick();
    }

    /**
     * The three ABC values are the letter cases cycled by switchCase, CHR_1 and CHR_2 are the
     * symbol pages, and NUM is the number pad.
     */
    public enum KeyboardMode
    {
        MODE_ABC_LOW,
        MODE_ABC_UP,
        MODE_ABC_ONELETTERUP,
        MODE_CHR_1,
        MODE_CHR_2,
        MODE_NUM;
    }
}
