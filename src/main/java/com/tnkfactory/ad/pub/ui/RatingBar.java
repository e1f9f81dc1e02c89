/*
 * Star rating view that draws itself as a ShapeDrawable background built from the current
 * settings. The setters only store values. Nothing changes on screen until setRating is called
 * again, which builds a new RatingShape from the rating fraction, star count and colours.
 */
package com.tnkfactory.ad.pub.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.widget.FrameLayout;

public class RatingBar extends FrameLayout {
    public int numStars = 5;
    public float stepSize = 0.0F;
    public int tintColor = 0xffffde00;
    public int grayColor = 0xffa7a7a7;
    public float maxRating = 5.0F;
    public int backgroundColor = 0xffffffff;

    public void setRating(float rating) {
        float m = maxRating;
        float n = stepSize;

        // Converts the rating to a fraction of maxRating. With a positive stepSize, the fraction
        // is floored to whole steps. For example, max 5, step 0.5 and rating 3.7 give r = 0.74, b
        // = 0.1, steps = 7, r = 0.7.
        float r = rating / m;
        if (n > 0) {
            float b = n / m;
            int steps = (int)(r / b);
            r = b * steps;
        }

        int regions = numStars;
        int tint = tintColor;
        int gray = grayColor;
        int background = backgroundColor;

        Drawable shape = new ShapeDrawable( new Shapes.RatingShape(r, regions, tint, gray, background) );
        setBackground(shape);
    }

    public void setStepSize(float diff) {
        // Non-positive values are ignored, so once a step is set, snapping cannot be turned back
        // off through this setter.
        if (diff > 0) {
            stepSize = diff;
        }
    }

    public void setMaxRating(float max) {
        if (max > 0) {
            maxRating = max;
        }
    }

    public void setNumStars(int numStars) {
        if (numStars > 0) {
            this.numStars = numStars;
        }
    }

    public void setTintColor(final int color) {
        tintColor = color;
    }

    public void setGrayColor(int color) {
        grayColor = color;
    }

    /**
     * Overridden so the colour is only stored for the next setRating, instead of replacing the
     * rating drawable immediately.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public RatingBar(Context context) {
        super(context);
    }
}
