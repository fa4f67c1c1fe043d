/*
 * Binds the business_dialog_pay_way_v3 layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up four required children by ID under that root and stores
 * them with the root in a binding whose fields are final. The root must be a LinearLayout because
 * bind casts it, and a missing child makes bind throw rather than return a partly filled binding.
 */
package com.sys.washmashine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sys.washmashine.R;

public final class BusinessDialogPayWayV3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  public BusinessDialogPayWayV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogPayWayV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
    // root is the layout's own view rather than the parent; the parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.business_dialog_pay_way_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogPayWayV3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing the break leaves id holding
    // the ID that failed, which the error below reports.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BusinessDialogPayWayV3Binding((LinearLayout) rootView, contentLayout, iconImage,
          titleText, dividerView);
    }
    // Reached only through a break; the exception names the missing view by its resource name, for
    // example the content layout's name when the first lookup finds nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
