package callback;

/**
 * Right button of a DialogManager dialog; args are what the dialog passes on. Callers implement it
 * as onClick or as onButtonClick; the dialogs call onClick.
 */
public interface ButtonCallback {
    default void onClick(Object... args) {
        onButtonClick(args);
    }

    default void onButtonClick(Object... args) {
    }
}
