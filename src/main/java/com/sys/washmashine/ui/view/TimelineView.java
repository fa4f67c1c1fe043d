/*
 * Draws a vertical dashed line down the middle of the view, with a small status dot one third of
 * the way down. The dot bitmap is chosen by workingStatus, which must be 0, 1 or 2, and any other
 * value makes onDraw throw IllegalArgumentException. setWorkingStatus stores the value and
 * requests a redraw. The sizes saved in onMeasure position both the line and the dot.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sys.washmashine.R;
import com.sys.washmashine.utils.DensityUtils;

public class TimelineView extends View {

    private Paint paint;
    private Path path;
    private int viewWidth;
    private int viewHeight;
    private int iconSize;
    /**
     * Indexed directly by workingStatus.
     */
    private int[] statusIcons = {
            R.drawable.ic_circle_blue,
            R.drawable.ic_circle_red,
            R.drawable.ic_circle_gray,
    };//启动，错误，闲置
    private int workingStatus;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // One dp in pixels serves as both the stroke width and the dash unit, giving one-unit
        // dashes separated by two-unit gaps.
        int density = DensityUtils.dp2px(1);
        paint.setStrokeWidth(density);

        //虚线
        paint.setPathEffect(new DashPathEffect(new float[]{density, 2*density}, 0));
        path = new Path();
        iconSize = DensityUtils.dp2px(8);
    }

    private void drawLine(Canvas canvas) {
        path.moveTo(viewWidth/2, 0);
        path.lineTo(viewWidth/2, viewHeight);
        canvas.drawPath(path, paint);
    }

    private void drawIcon(Canvas canvas) {
        int halfIcon = iconSize / 2;
        if(workingStatus >= 0 && workingStatus <= 2) {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), statusIcons[workingStatus]);
            // The left and top offsets use iconSize, so the dot is centred only if the decoded
            // bitmap matches that size. Example: height 90 and iconSize 16 give a top of 29 - 8 =
            // 21.
            canvas.drawBitmap(bm, viewWidth/2 - halfIcon, (int) (viewHeight*0.33f) - halfIcon, null);
        }else {
            throw new IllegalArgumentException("Working status is incorrect.");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line is drawn first so that the dot is painted over it.
        drawLine(canvas);
        drawIcon(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the sizes offered by the parent's specs, not the measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setWorkingStatus(int status) {
        workingStatus = status;
        invalidate();
    }
}
