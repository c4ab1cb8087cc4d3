// Stand-in for the ThreeStateSwitch widget (not served by any registry): a bar with the states -1, 0 and 1
// (left, middle, right); a tap picks the third it lands in, and each third shows its label from the layout's
// android:entries. Only the members the app calls.
package ir.oveissi.threestateswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ThreeStateSwitch extends View {
    public interface OnStateChangeListener {
        void OnStateChangeListener(int state);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = 0;
    private OnStateChangeListener listener;
    private Typeface normalTypeface, selectedTypeface;
    private final CharSequence[] labels;

    public ThreeStateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        labels = entries != null ? entries : new CharSequence[0];
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void setNormalTextTypeface(Typeface typeface) {
        normalTypeface = typeface;
    }

    public void setSelectedTextTypeface(Typeface typeface) {
        selectedTypeface = typeface;
    }

    // Sets the state; with notify the listener hears of it
    public void changeState(int state, boolean notify) {
        this.state = state;
        invalidate();
        if (notify && listener != null) listener.OnStateChangeListener(state);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            changeState(Math.min(2, (int) (3 * event.getX() / getWidth())) - 1, true);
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
        // Each label centred in its third: white on the chosen colour, dark grey on the grey
        for (int i = 0; i < labels.length && i < 3; i++) {
            boolean chosen = i == state + 1;
            Typeface typeface = chosen ? selectedTypeface : normalTypeface;
            paint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
            paint.setColor(chosen ? Color.WHITE : Color.DKGRAY);
            String label = labels[i] == null ? "" : labels[i].toString();
            canvas.drawText(label, (i + 0.5f) * third, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
        }
    }
}
