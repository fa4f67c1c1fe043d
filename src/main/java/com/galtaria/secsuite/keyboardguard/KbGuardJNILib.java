package com.galtaria.secsuite.keyboardguard;

/**
 * The keyboard guard's native library handle. PwdDialog and PopupPwdInputWindow only hold a field
 * of this type; their native bodies use it.
 */
public class KbGuardJNILib {
}
