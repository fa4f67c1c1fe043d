/*
 * Shows a non-cancelable alert whose single button finishes the given activity. Subclasses supply
 * its title and message.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public abstract class ExitDialog {
  public AlertDialog dialog;

  public abstract String getTitle();

  public abstract String getMessage();

  public void show(Activity activity) {
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    dialog = new AlertDialog.Builder(activity)
      .setTitle(getTitle())
      .setMessage(getMessage())
      .setPositiveButton("exit", (dialog, which) -> {
        dialog.dismiss();
        // The activity can finish while the dialog is open, so it is checked again before finish.
        if (activity.isFinishing() || activity.isDestroyed()) {
          return;
        }
        activity.finish();
      })
      .setCancelable(false).show();
  }
}
