// Stand-in for the RangeSeekBar widget (not served by any registry): only what the app calls. A single thumb
// from 1 to 60 (seconds of delay): a touch picks the value where it lands.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private static final float MIN = 1, MAX = 60;
    private final Paint paint = new Paint();
    private float value = 10;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    // Single-thumb use: both ends are the picked value
    public float[] getCurrentRange() {
        return new float[]{value, value};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves the value without telling any listener; the real widget reports changes through
        // its range listener.
        if (getWidth() > 0) setValue(Math.round(MIN + (MAX - MIN) * Math.max(0, Math.min(1, event.getX() / getWidth()))));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0, 121, 107));
        canvas.drawRect(0, 0, getWidth() * (value - MIN) / (MAX - MIN), getHeight(), paint);
    }
}
