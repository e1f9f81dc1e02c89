/*
 * Holds one animation segment: a start and end value, the frames they span, optional
 * interpolators, and the Composition the segment belongs to. getLinearStartProgress and
 * getEndProgress turn the segment's frames into fractions of the composition's frame range,
 * computing each once and caching it in a private field. Without a Composition the segment covers
 * the whole range, 0 to 1.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public float inflectionEnd;
    public float inflectionStart;
    /**
     * Both cached progress fields use Float.MIN_VALUE to mean not yet computed; a computed result
     * equal to that value would simply be recomputed on the next call.
     */
    private float cachedEndProgress;
    private float cachedStartProgress;
    public T endValue;
    public Float endFrame;
    public final Interpolator endInterpolator;
    public int endColor;
    public PointF pathEnd;
    public final Interpolator pathInterpolator;
    public PointF pathStart;
    public final Interpolator startInterpolator;
    public int startColor;
    public final float startFrame;
    public final T startValue;
    /**
     * Final and set only by the constructors; when null, both progress getters return the full
     * range without touching the caches.
     */
    private final Composition spring;

    /**
     * Static segment: the end value is the start value, and the frames run from Float.MIN_VALUE to
     * Float.MAX_VALUE with no Composition, so progress is 0 to 1.
     */
    public Keyframe(T startValue) {
        this.inflectionStart = -3987645.8f;
        this.inflectionEnd = -3987645.8f;
        this.startColor = 784923401;
        this.endColor = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.spring = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public Keyframe(T startValue, T endValue) {
        this.inflectionStart = -3987645.8f;
        this.inflectionEnd = -3987645.8f;
        this.startColor = 784923401;
        this.endColor = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.spring = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    /**
     * Leaves the end and path interpolators null; endFrame may be null, in which case the end
     * progress is 1.
     */
    public Keyframe(Composition spring, T startValue, T endValue, Interpolator startInterpolator, float startFrame, Float endFrame) {
        this.inflectionStart = -3987645.8f;
        this.inflectionEnd = -3987645.8f;
        this.startColor = 784923401;
        this.endColor = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.spring = spring;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets endFrame to null, so with a Composition the end progress is always 1; only the end and
     * path interpolators are kept.
     */
    public Keyframe(Composition spring, T startValue, T endValue, Interpolator endInterpolator, Interpolator pathInterpolator, float startFrame) {
        this.inflectionStart = -3987645.8f;
        this.inflectionEnd = -3987645.8f;
        this.startColor = 784923401;
        this.endColor = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.spring = spring;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = endInterpolator;
        this.pathInterpolator = pathInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition spring, T startValue, T endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator pathInterpolator, float startFrame, Float endFrame) {
        this.inflectionStart = -3987645.8f;
        this.inflectionEnd = -3987645.8f;
        this.startColor = 784923401;
        this.endColor = 784923401;
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.pathStart = null;
        this.pathEnd = null;
        this.spring = spring;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.pathInterpolator = pathInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getLinearStartProgress() {
        if (this.spring == null) {
            return 0.0f;
        }
        // Example: a composition spanning frames 0 to 100 and a startFrame of 25 give (25 - 0) /
        // (100 - 0) = 0.25.
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            this.cachedStartProgress = (this.startFrame - this.spring.startFrame) / (this.spring.endFrame - this.spring.startFrame);
        }
        return this.cachedStartProgress;
    }

    public final float getEndProgress() {
        if (this.spring == null) {
            return 1.0f;
        }
        // The result is cached on the first call, so a later change to the public endFrame is not
        // reflected afterwards.
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                // Adds the segment's length as a fraction of the range to its start fraction; with
                // frames 0 to 100, startFrame 25 and endFrame 75 this is 0.25 + 50 / 100 = 0.75.
                this.cachedEndProgress = getLinearStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / (this.spring.endFrame - this.spring.startFrame));
            }
        }
        return this.cachedEndProgress;
    }

    @Override
    public String toString() {
        // Only startInterpolator is printed as the interpolator; the end and path interpolators
        // are omitted.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + '}';
    }
}
