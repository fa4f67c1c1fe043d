/*
 * Fills the fragment's recyclerView field from the view with that id when constructed, and clears
 * it on unbind. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.sys.washmashine.mvp.fragment.record;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class CommonProblemFragment_ViewBinding<T extends CommonProblemFragment> implements Unbinder {
  protected T target;

  public CommonProblemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no such id or the view is not a RecyclerView.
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
