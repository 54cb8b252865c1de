/*
 * Draws an image view's content clipped to the oval inscribed in its current width and height.
 */
package com.dallevex.wywfy.Utils.view.Rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to the oval of its bounds (a circle when square).
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clipPath = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so a resize takes effect
        // without extra hooks. The save and restore calls confine the clip to this view's own
        // drawing.
        clipPath.reset();
        clipPath.addOval(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
