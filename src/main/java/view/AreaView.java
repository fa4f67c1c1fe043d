/*
 * Has the same two area-name callbacks as AreaNameView, under another interface.
 */
package view;

public interface AreaView extends BaseView {
    void onAreaNameLoaded(String areaName);
    void onAreaNameFailed();
}
