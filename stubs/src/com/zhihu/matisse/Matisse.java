// Stand-in of Matisse (com.zhihu.android:matisse, not served on Maven Central); not the real library.
// Opens the system's content picker for the chosen media types and reads back the picked items.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity activity;
    private Set<MimeType> types = EnumSet.allOf(MimeType.class);
    private int maxSelectable = 1;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> types) {
        this.types = types;
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Starts the picker; the result comes back to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        List<String> mimes = new ArrayList<>();
        for (MimeType type : types) mimes.add(type.toString());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimes.size() == 1 ? mimes.get(0) : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked items of a picker result: its selection list, else its single data Uri. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (picked != null) return picked;
        picked = new ArrayList<>();
        if (data != null && data.getData() != null) picked.add(data.getData());
        return picked;
    }
}
