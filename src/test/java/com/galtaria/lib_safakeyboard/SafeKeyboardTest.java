/*
 * Drives the password keyboards in Robolectric: a PwdDialog number pad, an inline
 * PopupPwdInputWindow, a full SafeFullKeyboard bound to a PwdInputEditText, and the
 * JsandAndroidTools bridge on a WebView. Each test builds its widget on the set-up Activity,
 * clicks keys with performClick and reads the bound field's text back. Typed digits show as one
 * "." per key, so the asserts count masks rather than digits, while space keeps its own character.
 */
package com.galtaria.lib_safakeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The keyboard's Java parts. The bodies the packer moved to native code (digit handling,
 * dismiss, the user listeners, initLayout, exec) run through the stand-in and do nothing.
 * The emulator check in PwdDialog and PopupPwdInputWindow stays: Robolectric's Build values
 * ("robolectric") match no emulator, so it lets them through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SafeKeyboardTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own created, started and
     * resumed Activity to use as the Context for its widget.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pwdDialogOpensAndItsKeysTypeMasksWithSound() {
        PwdDialog dialog = new PwdDialog(activity);
        // Key sound is turned on before show, which is what lets the SoundPool check at the end
        // pass.
        dialog.setIsopenTuchSund(true);
        dialog.show();
        assertTrue(dialog.isShowing());

        EditText field = dialog.findViewById(R.id.imePasswordEdit);
        Button key5 = dialog.findViewById(R.id.key_5);
        assertEquals("5", key5.getText().toString());
        key5.performClick();
        dialog.findViewById(R.id.key_0).performClick();
        // Two key presses give two mask characters, whatever digits were pressed.
        assertEquals("..", field.getText().toString());
        dialog.findViewById(R.id.key_del).performClick();
        assertEquals(".", field.getText().toString());

        // soundPool is a private field, so it is read by reflection, and its Robolectric shadow
        // then reports which raw resources were played.
        SoundPool sounds = ReflectionHelpers.getField(dialog, "soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.dtmf));
    }

    @Test
    public void inlineDigitKeyboardTypesIntoItsField() {
        // With show_keyboard_by_pop set to "false" the keys sit inside the view itself, so
        // findViewById on the window finds them without any popup.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.show_keyboard_by_pop, "false").build();
        PopupPwdInputWindow window = new PopupPwdInputWindow(activity, attrs);
        window.findViewById(R.id.key_3).performClick();
        window.findViewById(R.id.key_7).performClick();
        assertEquals("..", PopupPwdInputWindow.getPwdEditText(window).getText().toString());
    }

    @Test
    public void fullKeyboardTypesIntoItsInputAndFinishes() {
        SafeFullKeyboard keyboard = new SafeFullKeyboard(activity);
        PwdInputEditText input = new PwdInputEditText(activity);
        keyboard.setInputEditText(input);

        keyboard.findViewById(R.id.key_space).performClick();
        keyboard.findViewById(R.id.key_space).performClick();
        // Unlike digits, space is typed as itself, so two presses give two spaces.
        assertEquals("  ", input.getText().toString());
        keyboard.findViewById(R.id.key_abc_del).performClick();
        assertEquals(" ", input.getText().toString());

        boolean[] finished = {false};
        keyboard.setOnFinishButtonEvent(() -> finished[0] = true);
        keyboard.findViewById(R.id.key_enter).performClick();
        assertFalse(finished[0]);   // finish mode 0: enter closes the input instead
        // Finish mode 1 with the label "OK" makes enter call the finish listener and relabels the
        // key, as the next two asserts check.
        keyboard.setFinishButtonEventTag(1, "OK");
        keyboard.findViewById(R.id.key_enter).performClick();
        assertTrue(finished[0]);
        assertEquals("OK", ((Button) keyboard.findViewById(R.id.key_enter)).getText().toString());

        keyboard.setKeyboardBtDownProp(1);
        // Prop 1 sets the key text colour to opaque black, 0xFF000000 in ARGB.
        assertEquals(0xFF000000, ((Button) keyboard.findViewById(R.id.key_1)).getCurrentTextColor());
    }

    @Test
    public void webViewBridgeDropsBuiltInBridgesAndTakesCalls() throws Exception {
        WebView webView = new WebView(activity);
        // A bridge is registered under this name before the tools are built, so the assertNull
        // shows that the JsandAndroidTools constructor removed it.
        webView.addJavascriptInterface(new Object(), "searchBoxJavaBridge_");
        JsandAndroidTools tools = new JsandAndroidTools(activity, webView);
        assertNull(shadowOf(webView).getJavascriptInterface("searchBoxJavaBridge_"));
        // The bridge call's body is native (hidden); it returns without a result here.
        tools.exec(new JSONObject().put("kbType", 1), new JSONObject());
        // destroyAllKb comes after exec and only has to return without throwing.
        tools.destroyAllKb();
    }
}
