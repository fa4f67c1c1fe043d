package selection;

/**
 * Listener handed to CameraCapture for the picker's selection; CameraCapture keeps no reference to it.
 */
public interface SelectionListener {
}
