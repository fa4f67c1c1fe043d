/*
 * Finds the six views of a news row, two images and four texts, and assigns them to
 * InfoNewsHolder's fields. unbind nulls them again. A missing view, or one whose type differs from
 * the class argument, makes the constructor throw with the field named. A binding can be unbound
 * once; later calls throw.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class InfoNewsAdapter$InfoNewsHolder_ViewBinding implements Unbinder {
  private InfoNewsAdapter.InfoNewsHolder target;

  @UiThread
  public InfoNewsAdapter$InfoNewsHolder_ViewBinding(InfoNewsAdapter.InfoNewsHolder target,
      View source) {
    this.target = target;

    target.ivNewsItem = Utils.findRequiredViewAsType(source, R.id.iv_news_item, "field 'ivNewsItem'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    // ivNewsLikenum must be an ImageView while the like count itself goes in tvNewsLikenum; each
    // lookup checks its own type.
    target.ivNewsLikenum = Utils.findRequiredViewAsType(source, R.id.iv_news_likenum, "field 'ivNewsLikenum'", ImageView.class);
    target.tvNewsLikenum = Utils.findRequiredViewAsType(source, R.id.tv_news_likenum, "field 'tvNewsLikenum'", TextView.class);
    target.tvNewsReadnum = Utils.findRequiredViewAsType(source, R.id.tv_news_readnum, "field 'tvNewsReadnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewsAdapter.InfoNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ivNewsItem = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.ivNewsLikenum = null;
    target.tvNewsLikenum = null;
    target.tvNewsReadnum = null;
  }
}
