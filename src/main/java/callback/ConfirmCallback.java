package callback;

/**
 * Confirming (left) button or item choice of a DialogManager dialog; args are what the dialog
 * passes on. Callers implement it as onClick or as onConfirm; the dialogs call onClick.
 */
public interface ConfirmCallback {
    default void onClick(Object... args) {
        onConfirm(args);
    }

    default void onConfirm(Object... args) {
    }
}
