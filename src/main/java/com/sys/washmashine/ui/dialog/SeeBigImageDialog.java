/*
 * Full-screen dialog with no title that loads one image URL with Glide into iv_big_img of
 * dialog_see_big_img and closes when that image is tapped.
 */
package com.sys.washmashine.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sys.washmashine.R;

/** Shows one picture (by URL) full screen; a tap closes it. Layout dialog_see_big_img. */
public class SeeBigImageDialog extends Dialog {
    private final Activity activity;
    private final String url;

    public SeeBigImageDialog(Activity activity, String url) {
        // The platform's full-screen theme with no title bar lets the picture cover the whole
        // screen.
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_see_big_img);
        ImageView image = findViewById(R.id.iv_big_img);
        // Glide is bound to the activity passed in, so the load follows that activity's lifecycle.
        Glide.with(activity).load(url).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
