/*
 * Connects MessageViewHolder to its row: the time, title and content text views go into the
 * holder's fields, and debounced clicks on the detail layout call onViewClicked(). unbind clears
 * those fields, removes the click listener and throws if the binding was already cleared.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class MessageAdapter$MessageViewHolder_ViewBinding<T extends MessageAdapter.MessageViewHolder> implements Unbinder {
  protected T target;

  /**
   * The detail layout has no holder field, so unbind needs this reference to remove the listener.
   */
  private View messageDetailLayoutView;

  public MessageAdapter$MessageViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.messageDetailLayout, "method 'onViewClicked'");
    messageDetailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeTV = null;
    target.titleTV = null;
    target.contentTV = null;

    messageDetailLayoutView.setOnClickListener(null);
    messageDetailLayoutView = null;

    this.target = null;
  }
}
