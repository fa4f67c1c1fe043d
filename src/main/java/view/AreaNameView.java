/*
 * Screen callbacks for an area-name lookup: the name, or failure.
 */
package view;

public interface AreaNameView extends BaseView {
    void onAreaNameLoaded(String areaName);
    void onAreaNameFailed();
}
