package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CopyRightAdapter$CopyRightHolder_ViewBinding implements Unbinder {
  public CopyRightAdapter.CopyRightHolder target;

  @UiThread
  public CopyRightAdapter$CopyRightHolder_ViewBinding(CopyRightAdapter.CopyRightHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, and it names the field in the error.
    target.copyRightLayout = Utils.findRequiredViewAsType(source, R.id.copyRightLayout, "field 'copyRightLayout'", LinearLayout.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.copyRightTV = Utils.findRequiredViewAsType(source, R.id.copyRightTV, "field 'copyRightTV'", TextView.class);
    target.isModifiedTV = Utils.findRequiredViewAsType(source, R.id.isModifiedTV, "field 'isModifiedTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyRightAdapter.CopyRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the row's views be collected even while the holder stays alive.
    target.copyRightLayout = null;
    target.nameTV = null;
    target.copyRightTV = null;
    target.isModifiedTV = null;
  }
}
