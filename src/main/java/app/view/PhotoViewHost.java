/*
 * Bundles the helpers behind a gesture-drawing view. One ViewSettings object is created first and
 * handed to both the drawer and the attribute reader, so they share it. Draw, touch and listener
 * calls are forwarded to the drawer, attributes go to the reader, and calculateSize passes that
 * same settings object to the size calculator.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.ViewSettings;
import gesture.AttributeReader;
import gesture.GestureDrawer;
import gesture.SizeCalculator;
import listener.ItemSelectedListener;

public class PhotoViewHost {

    public GestureDrawer gestureDrawer;

    public ViewSettings settings;

    public SizeCalculator sizeCalculator;

    public AttributeReader attributeReader;

    public PhotoViewHost() {
        settings = new ViewSettings();
        gestureDrawer = new GestureDrawer(settings);
        sizeCalculator = new SizeCalculator();
        attributeReader = new AttributeReader(settings);
    }


    @NonNull
    public ViewSettings getSettings() {
        // The constructor always sets settings, so this only creates a new object if the public
        // field was set to null later; that new object is not the one the drawer and reader were
        // given.
        if (settings == null) {
            settings = new ViewSettings();
        }
        return settings;
    }

    public void onDraw(@NonNull Canvas canvas) {
        gestureDrawer.draw(canvas);
    }

    public void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        attributeReader.read(context, attrs);
    }

    /**
     * Passes the measure specs, together with the shared settings, to the calculator and returns
     * its pair unchanged.
     */
    public Pair<Integer, Integer> calculateSize(int widthMeasureSpec, int heightMeasureSpec) {
        return sizeCalculator.compute(settings, widthMeasureSpec, heightMeasureSpec);
    }

    public void setChangeListener(@Nullable GestureDrawer.ChangeListener changeListener) {
        gestureDrawer.setChangeListener(changeListener);
    }

    public void onTouchEvent(@Nullable MotionEvent event) {
        gestureDrawer.onTouchEvent(event);
    }

    public void setItemListener(@Nullable ItemSelectedListener itemListener) {
        gestureDrawer.setItemListener(itemListener);
    }
}
