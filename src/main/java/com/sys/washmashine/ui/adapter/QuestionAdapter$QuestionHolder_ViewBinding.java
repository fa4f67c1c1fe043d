/*
 * Fills QuestionHolder's questionTV from the row view by id, and unbind sets it back to null. A
 * second unbind throws IllegalStateException.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class QuestionAdapter$QuestionHolder_ViewBinding<T extends QuestionAdapter.QuestionHolder> implements Unbinder {
  protected T target;

  public QuestionAdapter$QuestionHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.questionTV = Utils.findRequiredViewAsType(source, R.id.questionTV, "field 'questionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionTV = null;

    this.target = null;
  }
}
