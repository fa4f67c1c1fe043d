/*
 * Binds a folder list row: a LinearLayout root with a cover image, folder name, image count and a
 * selected-state icon. bind resolves the four children by id in order and throws with the resource
 * name of the first absent one. Otherwise it builds an instance exposing them as final fields
 * alongside the root.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;

public final class ListItemFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Stores the views as given. When built by bind, rootView and rootLayout are the same object.
   */
  public ListItemFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView firstImage, @NonNull TextView folderName, @NonNull TextView imageCount,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.folderName = folderName;
    this.imageCount = imageCount;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFolderBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      // Throws ClassCastException if the row root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // imageCount is filled from the id image_num, and selectedIcon from is_selected below. Field
      // and id names differ, so search the layout by id.
      id = R.id.image_num;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.is_selected;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ListItemFolderBinding((LinearLayout) rootView, rootLayout, firstImage, folderName,
          imageCount, selectedIcon);
    }
    // id is the failed lookup's id. On success this line is never reached, because the block has
    // already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
