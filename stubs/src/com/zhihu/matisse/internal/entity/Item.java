// Stand-in of Matisse (com.zhihu.android:matisse, not served on Maven Central); not the real library.
// One media store entry.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    private final Uri contentUri;

    public Item(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public Uri getContentUri() {
        return contentUri;
    }
}
