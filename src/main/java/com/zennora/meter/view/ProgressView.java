/*
 * A flat bar view: setPercent stores a value and invalidates, and onDraw paints a full-width track
 * in the window background colour, then a primary-colour fill from the left edge over that share
 * of the width.
 */
package com.zennora.meter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zennora.meter.R;

/**
 * A horizontal bar filled from the left to a percentage.
 */
public class ProgressView extends View {
    private final Paint trackPaint = new Paint();
    private final Paint fillPaint = new Paint();
    private int percent;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.window_bg));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * 0 to 100.
     */
    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public int getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // Dividing by 100f keeps fractions, so a 480-pixel bar at 85 percent fills to 408 pixels.
        canvas.drawRect(0, 0, getWidth() * percent / 100f, getHeight(), fillPaint);
    }
}
