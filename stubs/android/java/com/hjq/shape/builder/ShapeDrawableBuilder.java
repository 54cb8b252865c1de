// Stand-in for com.hjq.shape's ShapeDrawableBuilder (the shape views' background builder).
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Paints a GradientDrawable background on its view. If the view already has a GradientDrawable
 * background (e.g. a rounded shape from the layout), that shape is kept and only its fill changes.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /**
     * Sets only the fill colour; the real builder also applies radius and stroke.
     */
    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
        }
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
