/*
 * Mutable holder of X and Y scale factors, both starting at 1.0 (unscaled), with an optional
 * animator update listener given at construction; the no-argument constructor leaves the listener
 * null.
 */
package o;

import android.animation.ValueAnimator;

public final class ScaleState {
    protected float scaleX;
    protected float scaleY;
    private ValueAnimator.AnimatorUpdateListener updateListener;

    public ScaleState(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.updateListener = updateListener;
    }

    public ScaleState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }
}
