/*
 * TextView that draws its glyphs either filled or as outlines, as chosen by setStroke.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that can draw its text outlined.
 */
public class StrokeTextView extends TextView {
    private boolean stroke = false;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStroke(boolean stroke) {
        this.stroke = stroke;
        // invalidate makes onDraw run again, so the new style shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The style is set on the text paint before every draw, so the switch applies from the
        // next frame; the outline uses whatever stroke width the paint already has.
        getPaint().setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
