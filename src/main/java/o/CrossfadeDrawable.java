/*
 * Shows a loaded bitmap in an ImageView, optionally fading it in over whatever drawable the view
 * held before. startTransition stops an animating old drawable and installs a new
 * CrossfadeDrawable wrapping it. setImageWithoutTransition installs a drawable directly and starts
 * it if it animates. While a fade runs, draw paints the old drawable and then this bitmap at a
 * partial alpha. Alpha, color filter and bounds changes are forwarded to the old drawable so both
 * layers match until it is dropped. When enabled, a small corner triangle marks the load source in
 * every frame.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

final class CrossfadeDrawable extends BitmapDrawable {
    private final ImageLoader.LoadSource transitionType;

    private final boolean showTriangles;
    private final float density;

    /**
     * The drawable currently shown becomes the fade's starting image; it is stopped first so an
     * animation does not keep running underneath.
     */
    static void startTransition(ImageView imageView, final Context context, final Bitmap bitmap, final ImageLoader.LoadSource transitionType, final boolean cached, final boolean showTriangles) {
        Drawable end = imageView.getDrawable();
        if (end instanceof Animatable) {
            ((Animatable) end).stop();
        }
        imageView.setImageDrawable(new CrossfadeDrawable(context, bitmap, end, transitionType, cached, showTriangles));
    }

    static void setImageWithoutTransition(ImageView imageView, final Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // Reads the drawable back from the view rather than using the argument, then starts it
        // only if it is animatable.
        if (imageView.getDrawable() instanceof Animatable) {
            ((Animatable) imageView.getDrawable()).start();
        }
    }

    private CrossfadeDrawable(final Context context, final Bitmap bitmap, final Drawable previousDrawable, final ImageLoader.LoadSource transitionType, final boolean isFromMemory, final boolean showTriangles) {
        super(context.getResources(), bitmap);
        this.showTriangles = showTriangles;
        this.density = context.getResources().getDisplayMetrics().density;
        this.transitionType = transitionType;
        // A fade is set up only when the source is not MEMORY and the caller did not flag the
        // image as cached; otherwise isTransitioning stays false and the bitmap is drawn at once
        // with no previous layer.
        if (transitionType != ImageLoader.LoadSource.MEMORY && !isFromMemory) {
            this.previousDrawable = previousDrawable;
            this.isTransitioning = true;
            this.startTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * Shared by all instances; its color is set right before each triangle is drawn, so no color
     * carries over between draws.
     */
    private static final Paint trianglePaint = new Paint();
    /**
     * The alpha requested from outside, kept separately so the fade can scale it temporarily and
     * then restore it.
     */
    int alpha = 255;
    Drawable previousDrawable;
    boolean isTransitioning;
    long startTime;

    @Override
    public final void draw(Canvas canvas) {
        if (!this.isTransitioning) {
            super.draw(canvas);
        } else {
            // Fade in over 200 ms on top of the previous drawable
            float min;
            // Progress is elapsed time over 200 ms, computed on each draw; at 100 ms it is 0.5, at
            // 200 ms or later it reaches 1, the fade ends and the previous drawable is released.
            if ((min = (SystemClock.uptimeMillis() - this.startTime) / 200.0f) >= 1.0f) {
                this.isTransitioning = false;
                this.previousDrawable = null;
                super.draw(canvas);
            } else {
                if (this.previousDrawable != null) {
                    this.previousDrawable.draw(canvas);
                }
                // Uses super.setAlpha instead of this.setAlpha so the stored alpha and the old
                // drawable are left untouched; at progress 0.5 with alpha 255 the bitmap draws at
                // 127, then full alpha is restored.
                super.setAlpha((int) (this.alpha * min));
                super.draw(canvas);
                super.setAlpha(this.alpha);
            }
        }
        if (this.showTriangles) {
            // White-bordered corner triangle in the load source's color
            CrossfadeDrawable.trianglePaint.setColor(-1);
            // The white triangle is 16 dp and the colored one 15 dp on top, leaving a 1 dp white
            // edge; at density 2 these are 32 and 30 px.
            canvas.drawPath(createTrianglePath((int) (this.density * 16.0f)), CrossfadeDrawable.trianglePaint);
            CrossfadeDrawable.trianglePaint.setColor(this.transitionType.indicatorColor);
            canvas.drawPath(createTrianglePath((int) (this.density * 15.0f)), CrossfadeDrawable.trianglePaint);
        }
    }

    /**
     * Also kept in this.alpha, which draw scales during the fade and restores afterwards.
     */
    @Override
    public final void setAlpha(final int alpha) {
        this.alpha = alpha;
        if (this.previousDrawable != null) {
            this.previousDrawable.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        if (this.previousDrawable != null) {
            this.previousDrawable.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }

    /**
     * Keeps the old drawable the same size as the bitmap so both layers line up while fading.
     */
    @Override
    protected final void onBoundsChange(final Rect rect) {
        if (this.previousDrawable != null) {
            this.previousDrawable.setBounds(rect);
        }
        super.onBoundsChange(rect);
    }

    /**
     * Builds a right triangle with legs of n pixels at the top-left corner; the fill closes the
     * third side.
     */
    private static Path createTrianglePath(final int n) {
        final Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo((float) n, 0.0f);
        path.lineTo(0.0f, (float) n);
        return path;
    }
}
