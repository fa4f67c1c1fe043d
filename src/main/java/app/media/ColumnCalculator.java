package app.media;

import android.content.Context;

/**
 * Picks a grid column count by dividing the screen width in pixels by the wanted column width and
 * rounding.
 */
public class ColumnCalculator {
    public static int calculateSpanCount(Context context, int columnWidth)
    {
        int displayWidth  = context.getResources().getDisplayMetrics().widthPixels;
        int spanCount     = Math.round(displayWidth / (float)columnWidth);
        // Example: 1080 px over 400 px gives 2.7, which rounds to 3; a column more than twice the
        // screen width rounds to 0, which is raised to 1.
        return (spanCount == 0) ? 1 : spanCount;
    }
}
