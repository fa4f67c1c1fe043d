package n6;

/**
 * Told when a picked file exceeds the picker's size limit.
 */
public interface c_2 {
    void triggerLimit();
}
