/*
 * Assigns the eight child views of a WashingStatusView by id at construction and nulls them on
 * unbind. Each lookup fails at construction if its id is missing or the view has the wrong type,
 * so the layout must contain all eight. A second unbind throws IllegalStateException because the
 * target has already been cleared.
 */
package com.sys.washmashine.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class WashingStatusView_ViewBinding<T extends WashingStatusView> implements Unbinder {
  protected T target;

  /**
   * source is the view searched for the children and target receives the fields. When bound
   * through ButterKnife.bind with a single view, both are the same view.
   */
  public WashingStatusView_ViewBinding(T target, View source) {
    this.target = target;

    target.timelineView = Utils.findRequiredViewAsType(source, R.id.timelineView, "field 'timelineView'", TimelineView.class);
    target.statusTitleTV = Utils.findRequiredViewAsType(source, R.id.statusTitleTV, "field 'statusTitleTV'", TextView.class);
    target.statusDescriptionTV = Utils.findRequiredViewAsType(source, R.id.statusDescriptionTV, "field 'statusDescriptionTV'", TextView.class);
    target.washingModeTV = Utils.findRequiredViewAsType(source, R.id.washingModeTV, "field 'washingModeTV'", TextView.class);
    target.waterLevelTV = Utils.findRequiredViewAsType(source, R.id.waterLevelTV, "field 'waterLevelTV'", TextView.class);
    target.washingTypeTV = Utils.findRequiredViewAsType(source, R.id.washingTypeTV, "field 'washingTypeTV'", TextView.class);
    // The bubble is looked up as a BubbleLayout, so a view of any other type with that id fails
    // here.
    target.bubbleLayout = Utils.findRequiredViewAsType(source, R.id.bubbleLayout, "field 'bubbleLayout'", BubbleLayout.class);
    target.errorHelpTV = Utils.findRequiredViewAsType(source, R.id.errorHelpTV, "field 'errorHelpTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timelineView = null;
    target.statusTitleTV = null;
    target.statusDescriptionTV = null;
    target.washingModeTV = null;
    target.waterLevelTV = null;
    target.washingTypeTV = null;
    target.bubbleLayout = null;
    target.errorHelpTV = null;

    // Clearing the target is what sends a repeated unbind into the check above.
    this.target = null;
  }
}
