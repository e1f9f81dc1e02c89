/*
 * Turns touch events on a RotatableChart into rotation, with an optional fling after release. On
 * down it stores the offset between the finger's angle and the chart's rotation. A move farther
 * than 8dp enters rotate mode, and later moves set the chart angle to the finger angle minus that
 * offset. On up, when drag deceleration is on, it estimates an angular velocity from roughly the
 * last second of samples and posts an invalidation. updateRotation must then run on each frame to
 * apply the friction-decayed fling. The gesture detector sees every event first, and taps and long
 * presses arrive through it.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public final class RotationTouchListener extends ChartGestureHandler<RotatableChart<?>> {
    /**
     * Position of the last down event, used to measure the 8dp slop before rotation starts.
     */
    private ChartPoint startPoint = ChartPoint.of(0.0f, 0.0f);
    /**
     * Finger angle minus the chart's raw rotation at down, so the chart keeps its current angle
     * instead of jumping to the finger.
     */
    private float startAngle = 0.0f;
    /**
     * Recent (time, angle) samples that feed the fling velocity; cleared on each down.
     */
    private ArrayList<TouchSample> samples = new ArrayList<>();
    /**
     * Time of the last applied fling step, used as the start of the next frame's elapsed interval.
     */
    private long lastFlingTimeMillis = 0;
    /**
     * Fling speed in degrees per second, judging by the 360-degree wrap handling; zero means no
     * fling is running.
     */
    private float angularVelocity = 0.0f;

    public RotationTouchListener(RotatableChart<?> chart) {
        super(chart);
    }

    final class TouchSample {
        public float angle;
        public long timeMillis;

        public TouchSample(long timeMillis, float angle) {
            this.timeMillis = timeMillis;
            this.angle = angle;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Events the gesture detector consumes, such as taps, never reach the rotation logic.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // With rotation disabled the event is still reported as handled.
        if (((RotatableChart) this.chart).isRotationEnabled()) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            switch (motionEvent.getAction()) {
                // ACTION_DOWN: stops any running fling and starts a fresh sample window.
                case 0:
                    this.angularVelocity = 0.0f;
                    this.samples.clear();
                    if (((RotatableChart) this.chart).dragDecelerationEnabled) {
                        recordSample(x, y);
                    }
                    // Example: finger at 100°, raw rotation 30°, so startAngle is 70; a later move
                    // to 120° sets the rotation to 50°, turning the chart 20° with the finger.
                    this.startAngle = ((RotatableChart) this.chart).angleAt(x, y) - ((RotatableChart) this.chart).rawRotationAngle;
                    this.startPoint.x = x;
                    this.startPoint.y = y;
                    break;
                // ACTION_UP: the fling velocity is computed only when drag deceleration is
                // enabled.
                case 1:
                    if (((RotatableChart) this.chart).dragDecelerationEnabled) {
                        float velocity = 0.0f;
                        this.angularVelocity = 0.0f;
                        recordSample(x, y);
                        if (!this.samples.isEmpty()) {
                            TouchSample firstSample = this.samples.get(0);
                            TouchSample lastSample = this.samples.get(this.samples.size() - 1);
                            // Walks back from the newest sample to the most recent one whose angle
                            // differs, to get the direction. If every angle is equal, this ends on
                            // the first sample and the direction counts as clockwise.
                            TouchSample prevSample = firstSample;
                            for (int size = this.samples.size() - 1; size >= 0; size--) {
                                prevSample = this.samples.get(size);
                                if (((double) prevSample.angle) != ((double) lastSample.angle)) {
                                    break;
                                }
                            }
                            // Seconds spanned by the whole sample window; zero is replaced by 0.1
                            // so the division below stays finite.
                            float duration = ((float) (lastSample.timeMillis - firstSample.timeMillis)) / 1000.0f;
                            if (((double) duration) == 0.0d) {
                                duration = 0.1f;
                            }
                            boolean clockwise = ((double) lastSample.angle) >= ((double) prevSample.angle);
                            // a jump of more than 270 degrees means the angle wrapped around
                            if (((double) Math.abs(lastSample.angle - prevSample.angle)) > 270.0d) {
                                clockwise = !clockwise;
                            }
                            // Unwraps across 0/360: with first 350 and last 10, last becomes 370,
                            // giving a 20° travel; over 0.5 s that is 40°/s.
                            if (((double) (lastSample.angle - firstSample.angle)) > 180.0d) {
                                firstSample.angle = (float) (((double) firstSample.angle) + 360.0d);
                            } else if (((double) (firstSample.angle - lastSample.angle)) > 180.0d) {
                                lastSample.angle = (float) (((double) lastSample.angle) + 360.0d);
                            }
                            velocity = Math.abs((lastSample.angle - firstSample.angle) / duration);
                            if (!clockwise) {
                                velocity = -velocity;
                            }
                        }
                        this.angularVelocity = velocity;
                        // A nonzero velocity starts the fling by stamping its start time and
                        // requesting a frame.
                        if (((double) this.angularVelocity) != 0.0d) {
                            this.lastFlingTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            ChartUtils.postInvalidateOnAnimation(this.chart);
                        }
                    }
                    // Lets the parent intercept touches again once the finger lifts.
                    ViewParent parent = ((RotatableChart) this.chart).getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    this.touchMode = 0;
                    break;
                // ACTION_MOVE: samples are recorded even before rotation begins, so the fling
                // window covers the whole drag.
                case 2:
                    if (((RotatableChart) this.chart).dragDecelerationEnabled) {
                        recordSample(x, y);
                    }
                    if (this.touchMode == 0) {
                        float dx = x - this.startPoint.x;
                        float dy = y - this.startPoint.y;
                        // After passing the 8dp slop, the parent is barred from intercepting. This
                        // move only switches modes; the first angle change comes on the next move.
                        if ((float) Math.sqrt(dx * dx + dy * dy) > ChartUtils.dpToPx(8.0f)) {
                            this.lastGesture = ChartGestureHandler.Gesture.ROTATE;
                            // touch mode 6: rotating
                            this.touchMode = 6;
                            ViewParent parent2 = ((RotatableChart) this.chart).getParent();
                            if (parent2 != null) {
                                parent2.requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }
                    }
                    // In rotate mode the chart follows the finger, keeping the offset taken at
                    // down.
                    if (this.touchMode == 6) {
                        ((RotatableChart) this.chart).setRotationAngle(((RotatableChart) this.chart).angleAt(x, y) - this.startAngle);
                        ((RotatableChart) this.chart).invalidate();
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        this.lastGesture = ChartGestureHandler.Gesture.LONG_PRESS;
        ChartGestureCallback gestureCallback = ((RotatableChart) this.chart).gestureCallback;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        this.lastGesture = ChartGestureHandler.Gesture.SINGLE_TAP;
        ChartGestureCallback gestureCallback = ((RotatableChart) this.chart).gestureCallback;
        // With tap selection off, the tap is not consumed.
        if (!((RotatableChart) this.chart).isTapSelectionEnabled()) {
            return false;
        }
        // Selects whatever the chart reports under the tapped point.
        applySelection(((RotatableChart) this.chart).selectionAt(motionEvent.getX(), motionEvent.getY()));
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return true;
    }

    // Adds a sample and drops those older than one second, always keeping at least two.
    private void recordSample(float x, float y) {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Stores the chart angle under the finger, not raw coordinates, so the velocity is
        // angular.
        this.samples.add(new TouchSample(currentAnimationTimeMillis, ((RotatableChart) this.chart).angleAt(x, y)));
        int size = this.samples.size();
        while (true) {
            int i = size - 2;
            if (i > 0 && currentAnimationTimeMillis - this.samples.get(0).timeMillis > 1000) {
                this.samples.remove(0);
                size--;
            } else {
                return;
            }
        }
    }

    /**
     * Each call scales the velocity by the chart's friction, then advances the rotation by
     * velocity times the seconds since the last step. Example: 200°/s with friction 0.9 becomes
     * 180°/s, and over 16 ms adds 2.88°.
     */
    public final void updateRotation() {
        if (((double) this.angularVelocity) != 0.0d) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            this.angularVelocity *= ((RotatableChart) this.chart).decelerationFriction;
            ((RotatableChart) this.chart).setRotationAngle(((RotatableChart) this.chart).rotationAngle + (this.angularVelocity * (((float) (currentAnimationTimeMillis - this.lastFlingTimeMillis)) / 1000.0f)));
            this.lastFlingTimeMillis = currentAnimationTimeMillis;
            // Another frame is requested until the speed falls below 0.001, which ends the fling
            // by zeroing it.
            if (((double) Math.abs(this.angularVelocity)) >= 0.001d) {
                ChartUtils.postInvalidateOnAnimation(this.chart);
            } else {
                this.angularVelocity = 0.0f;
            }
        }
    }
}
