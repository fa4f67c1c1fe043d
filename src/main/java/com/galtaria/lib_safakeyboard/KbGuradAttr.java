package com.galtaria.lib_safakeyboard;

/**
 * Keyboard attributes handed to initialize(..) of PwdDialog and PopupPwdInputWindow, whose native
 * bodies read them.
 */
public class KbGuradAttr {
}
