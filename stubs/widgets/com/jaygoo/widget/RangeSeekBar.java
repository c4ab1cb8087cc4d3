// Stand-in for the RangeSeekBar widget (not served by any registry): only what the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
    private float value = 10;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        this.value = value;
    }

    // Single-thumb use: both ends are the picked value
    public float[] getCurrentRange() {
        return new float[]{value, value};
    }
}
