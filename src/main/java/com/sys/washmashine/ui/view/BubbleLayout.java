/*
 * LinearLayout that draws, behind its children, a rounded-rectangle outline one density unit thick
 * with 8 dp corners, in the colour from setBubbleColor.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A rounded bubble behind its children, outlined in the colour set by setBubbleColor. */
public class BubbleLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layouts skip onDraw by default, and this turns it on so the outline gets drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getBubbleColor() {
        return paint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by the stroke width keeps the line inside the view; on a density-2 screen, a
        // 100×40 px view gets the box 2..98 × 2..38.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float radius = 8 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
