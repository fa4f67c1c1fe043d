// Stand-in of androidx.viewbinding:viewbinding (the build-time view binding runtime, not served on Maven
// Central); not the real library. Only the members the app's bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
