/*
 * Draws a circular progress indicator: a full ring, an optional filled interior, an optional
 * remaining-minutes label and an arc whose sweep is progress over max. Colors, sizes, max, style
 * and start angle come from styled attributes at construction. The appearance setters only store
 * values and do not redraw, while setProgress clamps to max and requests a redraw through
 * postInvalidate. Style 0 draws a stroked arc and may show the label, style 1 draws a filled pie
 * without a label, and any other style draws only the ring.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sys.washmashine.R;
import com.sys.washmashine.res.StyleableAttrs;

public class RoundProgressBar extends View {
    /**画笔对象*/
    private Paint paint;
    /**圆环的颜色*/
    private int circleColor;
    /**圆环进度的颜色*/
    private int circleProgressColor;
    /**中间文字的颜色*/
    private int textColor;
    /**中间文字的字体大小*/
    private float textSize;
    /**圆环的宽度*/
    private float roundWidth;
    /**最大进度*/
    private int max;
    /**当前进度*/
    private int progress;
    /**是否显示中间的文字*/
    private boolean showText;
    /**圆环内部填充色*/
    private int fillColor;
    /**轮廓绘制风格*/
    private int progressStyle;
    /**绘制的起始点角度*/
    private int startAngle;

    public RoundProgressBar(Context context) {
        this(context,null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Attributes are read by index within StyleableAttrs.RoundProgressBar, so the indices 0 to 9
     * must match that array's order. Unset attributes fall back to defaults such as max 20 and a
     * 90-degree start angle.
     */
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundProgressBar);

        //获取自定义属性和默认值
        circleColor = typedArray.getColor(4, getResources().getColor(R.color.text_weak));
        circleProgressColor = typedArray.getColor(5,getResources().getColor(R.color.colorPrimary));
        textColor = typedArray.getColor(2, getResources().getColor(R.color.text_secondary));
        // The 30 and 25 defaults are raw pixels, not dp.
        textSize = typedArray.getDimension(1, 30);
        roundWidth = typedArray.getDimension(6, 25);
        max = typedArray.getInteger(3, 20);
        showText = typedArray.getBoolean(9,true);
        progressStyle = typedArray.getInt(8, 0);
        startAngle = typedArray.getInt(7, 90);
        // A fill color of 0, which is fully transparent, is treated below as no fill.
        fillColor = typedArray.getColor(0, 0);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**画最外层的大圆环*/
        int centre = getWidth() / 2; //获取圆心的x坐标
        // The ring is centred at half the width and inset by half the stroke, so the stroke stays
        // inside the view. Both coordinates use the width and the height is not consulted.
        // Example: width 200 and roundWidth 25 give centre 100 and radius 87.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(circleColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true); //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环
        // The fill is drawn at the ring's radius after the ring, so it covers the inner half of
        // the ring's stroke.
        if(fillColor != 0) {
            /**画背景*/
            //设置画笔为抗锯齿
            paint.setAntiAlias(true);
            //设置画笔颜色
            paint.setColor(fillColor);
            //设置填充风格为填充
            paint.setStyle(Paint.Style.FILL);
            //绘制背景圆
            canvas.drawCircle(centre, centre, radius, paint);
        }
        // Text is drawn with FILL and a zero stroke, and the stroke width is set again further
        // down for the arc.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        // Example: progress 5 with max 20 gives 25. With max 0, progress is also 0, the division
        // gives NaN and the cast yields 0, so no label is drawn.
        int percent = (int)(((float)progress / (float)max) * 100); //中间进度百分比，先转换成float在进行除法运算，不然都为0
        // This is progress itself, up to float rounding. The label divides it by 5 with integer
        // division, so progress 12 shows 2.
        int restMinutes = (int)(max * (((float)progress / (float)max)));
        float textWidth = paint.measureText("剩" + restMinutes/5 + "分钟");//测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        // The label appears only for style 0 with a nonzero whole percent, so progress under 1
        // percent of max shows no text.
        if(showText && percent != 0 && progressStyle == 0) {
            canvas.drawText("剩" + restMinutes/5 + "分钟", centre - textWidth / 2, centre + textSize / 2, paint); //画出剩余分钟数
        }
        //设置进度是实心还是空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(circleProgressColor);  //设置进度的颜色
        // The arc bounds match the ring, so the arc lies exactly over it.
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限

        switch (progressStyle) {
            case 0:{
                paint.setStyle(Paint.Style.STROKE);
                // The negative sweep runs counterclockwise from startAngle and uses integer math.
                // Example: progress 5 of 20 gives -90 degrees. The max check avoids dividing by
                // zero.
                canvas.drawArc(oval, startAngle, (max == 0 ? 0 : -360 * progress / max), false, paint);  //根据进度画圆弧
                break;
            }
            case 1:{
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // In pie style, zero progress draws nothing.
                if(progress != 0) {
                    canvas.drawArc(oval, startAngle, (max == 0 ? 0 : -360 * progress / max), true, paint);  //根据进度画圆弧
                    break;
                }
            }
        }
    }
    public int getCircleColor() {
        return circleColor;
    }
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
    public int getCircleProgressColor() {
        return circleProgressColor;
    }
    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
    }
    public int getTextColor() {
        return textColor;
    }
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
    public float getTextSize() {
        return textSize;
    }
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
    public float getRoundWidth() {
        return roundWidth;
    }
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
    public synchronized int getMax() {
        return max;
    }
    /**
     * Rejects negative values but neither adjusts progress nor redraws, so the new max is used at
     * the next draw.
     */
    public synchronized void setMax(int max) {
        if(max < 0){
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }
    public synchronized int getProgress() {
        return progress;
    }
    /**
     * Values above max are clamped, so 25 with max 20 stores 20. After clamping, the check below
     * always passes.
     */
    public synchronized void setProgress(int progress) {
        if(progress < 0){
            throw new IllegalArgumentException("progress not less than 0");
        }
        if(progress > max){
            progress = max;
        }
        if(progress <= max){
            this.progress = progress;
            // postInvalidate allows this to be called from a thread other than the UI thread.
            postInvalidate();
        }
    }


}
