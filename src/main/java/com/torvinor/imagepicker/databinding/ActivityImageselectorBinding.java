/*
 * Exposes the image selector screen's views as final fields of one object: the folder panel and
 * list, progress bar, toolbar, bottom navigator, and the folder name and origin labels. bind walks
 * seven required ids in order, each lookup searching under the root. It exits the labelled block
 * at the first null, so the error names exactly that id. Only when all seven resolve does it
 * construct the binding, reusing the root for both rootView and rootLayout.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.ui.widget.ToolBarPro;

public final class ActivityImageselectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolBarPro toolBar;

  @NonNull
  public final RelativeLayout navigatorLayout;

  @NonNull
  public final TextView folderNameText;

  @NonNull
  public final TextView originText;

  /**
   * Takes the nine views in the order bind resolves them after the root. The constructor only
   * stores them and checks nothing.
   */
  public ActivityImageselectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout folderLayout,
      @NonNull RecyclerView folderList, @NonNull ProgressBar progressBar,
      @NonNull ToolBarPro toolBar, @NonNull RelativeLayout navigatorLayout,
      @NonNull TextView folderNameText, @NonNull TextView originText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.folderLayout = folderLayout;
    this.folderList = folderList;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.navigatorLayout = navigatorLayout;
    this.folderNameText = folderNameText;
    this.originText = originText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageselectorBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child is
      // looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Example: if folder_layout exists but folder_list does not, id is folder_list when the
      // break fires and the exception names that resource.
      id = R.id.folder_layout;
      LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.rl_navigator;
      RelativeLayout navigatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigatorLayout == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView folderNameText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameText == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every @NonNull field is filled.
      return new ActivityImageselectorBinding((LinearLayout) rootView, rootLayout, folderLayout,
          folderList, progressBar, toolBar, navigatorLayout, folderNameText, originText);
    }
    // Each break leaves id set to the lookup that failed. The resource name is resolved only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
