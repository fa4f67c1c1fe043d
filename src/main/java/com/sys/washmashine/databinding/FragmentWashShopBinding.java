/*
 * Holds typed references to one screen's views: a LinearLayout root, a progress bar, a toolbar, a
 * web view and a state view. bind takes the already inflated root and looks each required child up
 * by id in a fixed order. It either builds the binding or throws naming the first id it could not
 * find, so a caller never gets a binding with a null view.
 */
package com.sys.washmashine.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.view.universal.MultiplyStateView;
import com.torvinor.ui.widget.ToolBarPro;

public final class FragmentWashShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolBarPro toolBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MultiplyStateView stateView;

  public FragmentWashShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull ToolBarPro toolBar, @NonNull WebView webView,
      @NonNull MultiplyStateView stateView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.webView = webView;
    this.stateView = stateView;
  }

  @NonNull
  public static FragmentWashShopBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that failed,
    // so the code after the block can report that view; a full success returns from inside the
    // block and never reaches the throw.
    missingId: {
      // The root itself serves as contentLayout, so a root that is not a LinearLayout fails here
      // with a ClassCastException before any child lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Lookups run in this order, and when several views are missing only the first one checked
      // is reported: with both tool_bar and web_view absent, the message names tool_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.state_view;
      MultiplyStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new FragmentWashShopBinding((LinearLayout) rootView, contentLayout, progressBar,
          toolBar, webView, stateView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // so the exception text says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
