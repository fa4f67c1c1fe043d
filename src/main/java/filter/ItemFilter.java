package filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import selection.IncapableCause;

/**
 * A rule a media item must pass; returns the cause when it doesn't, else null.
 */
public abstract class ItemFilter {
    public abstract IncapableCause filter(Context context, Item item);
}
