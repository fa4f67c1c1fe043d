/*
 * Marker view that adds nothing to BaseView's fragment accessor.
 */
package view;

public interface PlaceholderView extends BaseView {
}
