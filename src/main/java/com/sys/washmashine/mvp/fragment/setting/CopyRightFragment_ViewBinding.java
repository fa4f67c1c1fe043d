/*
 * Binds the fragment's recyclerView field to the view with that id when constructed, and nulls it
 * on unbind. A second unbind throws IllegalStateException, because target is cleared at the end of
 * the first.
 */
package com.sys.washmashine.mvp.fragment.setting;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class CopyRightFragment_ViewBinding<T extends CopyRightFragment> implements Unbinder {
  protected T target;

  public CopyRightFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
