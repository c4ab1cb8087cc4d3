// Stand-in for the ThreeStateSwitch widget (not served by any registry): a bar with the states -1, 0 and 1
// (left, middle, right); a tap picks the third it lands in. Only the members the app calls.
package ir.oveissi.threestateswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ThreeStateSwitch extends View {
    public interface b_2 {
        void a(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = 0;
    private b_2 listener;
    private Typeface normalTypeface, selectedTypeface;

    public ThreeStateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(b_2 listener) {
        this.listener = listener;
    }

    public void setNormalTextTypeface(Typeface typeface) {
        normalTypeface = typeface;
    }

    public void setSelectedTextTypeface(Typeface typeface) {
        selectedTypeface = typeface;
    }

    // Sets the state; with notify the listener hears of it
    public void a(int state, boolean notify) {
        this.state = state;
        invalidate();
        if (notify && listener != null) listener.a(state);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            a(Math.min(2, (int) (3 * event.getX() / getWidth())) - 1, true);
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float third = getWidth() / 3f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0, 121, 107));
        canvas.drawRect((state + 1) * third, 0, (state + 2) * third, getHeight(), paint);
        paint.setTypeface(selectedTypeface != null ? selectedTypeface : normalTypeface);
    }
}
