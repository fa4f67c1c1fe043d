/*
 * Binds the four views of an InfoVideoAdapter row to its holder and clears them again. The
 * constructor looks up each view by id through ButterKnife's Utils, which throws when a view is
 * missing or has another type, and keeps the holder in target. unbind nulls target and every bound
 * field, so a second call throws.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfoVideoAdapter$InfoVideoHolder_ViewBinding implements Unbinder {
    public InfoVideoAdapter.InfoVideoHolder target;

    @UiThread
    public InfoVideoAdapter$InfoVideoHolder_ViewBinding(InfoVideoAdapter.InfoVideoHolder infoVideoHolder, View view) {
        this.target = infoVideoHolder;
        infoVideoHolder.tvVideoTitle = Utils.findRequiredViewAsType(view, R.id.id_2131299680, "field 'tvVideoTitle'", TextView.class);
        infoVideoHolder.tvVideoDesc = Utils.findRequiredViewAsType(view, R.id.id_2131299678, "field 'tvVideoDesc'", TextView.class);
        infoVideoHolder.infoLayout = Utils.findRequiredViewAsType(view, R.id.id_2131297246, "field 'infoLayout'", RelativeLayout.class);
        infoVideoHolder.ivVideoItem = Utils.findRequiredViewAsType(view, R.id.id_2131297393, "field 'ivVideoItem'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        InfoVideoAdapter.InfoVideoHolder infoVideoHolder = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (infoVideoHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        infoVideoHolder.tvVideoTitle = null;
        infoVideoHolder.tvVideoDesc = null;
        infoVideoHolder.infoLayout = null;
        infoVideoHolder.ivVideoItem = null;
    }
}
