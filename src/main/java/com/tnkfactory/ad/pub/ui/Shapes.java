package com.tnkfactory.ad.pub.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * Shapes the ad views draw themselves.
 */
public final class Shapes {
    private Shapes() {
    }

    /** A two-colour gradient: orientation 0 runs top to bottom, any other left to right. */
    public static GradientDrawable createGradient(int orientation, int startColor, int endColor) {
        return new GradientDrawable(orientation == 0 ? GradientDrawable.Orientation.TOP_BOTTOM
                : GradientDrawable.Orientation.LEFT_RIGHT, new int[] {startColor, endColor});
    }

    /** A background with rounded corners, a fill (or pressed-state fill) and a border. */
    public static class RoundedDrawable extends GradientDrawable {
    }

    /**
     * A row of five-pointed stars, one per region of equal width. The stars are filled with the
     * tint colour from the left up to the rated fraction of the width, and with the gray colour
     * after it; each star is outlined in the stroke colour.
     */
    public static final class RatingShape extends Shape {
        private final float rating;
        private final int regions;
        private final int tintColor;
        private final int grayColor;
        private final int strokeColor;
        private final Path stars = new Path();

        public RatingShape(float rating, int regions, int tintColor, int grayColor, int strokeColor) {
            this.rating = Math.max(0f, Math.min(1f, rating));
            this.regions = Math.max(1, regions);
            this.tintColor = tintColor;
            this.grayColor = grayColor;
            this.strokeColor = strokeColor;
        }

        @Override
        protected void onResize(float width, float height) {
            stars.reset();
            float cell = width / regions;
            float outer = Math.min(cell, height) / 2f;
            float inner = outer * 0.382f;
            for (int i = 0; i < regions; i++) {
                float cx = cell * i + cell / 2f;
                float cy = height / 2f;
                for (int p = 0; p < 10; p++) {
                    // Points alternate between the outer and inner radius, starting at the top.
                    double angle = Math.PI * p / 5 - Math.PI / 2;
                    float radius = (p % 2 == 0) ? outer : inner;
                    float x = cx + (float) (radius * Math.cos(angle));
                    float y = cy + (float) (radius * Math.sin(angle));
                    if (p == 0) {
                        stars.moveTo(x, y);
                    } else {
                        stars.lineTo(x, y);
                    }
                }
                stars.close();
            }
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            float width = getWidth();
            float height = getHeight();
            float split = width * rating;
            paint.setStyle(Paint.Style.FILL);

            canvas.save();
            canvas.clipRect(0, 0, split, height);
            paint.setColor(tintColor);
            canvas.drawPath(stars, paint);
            canvas.restore();

            canvas.save();
            canvas.clipRect(split, 0, width, height);
            paint.setColor(grayColor);
            canvas.drawPath(stars, paint);
            canvas.restore();

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(1f, Math.min(width / regions, height) / 24f));
            paint.setColor(strokeColor);
            canvas.drawPath(stars, paint);
        }
    }
}
