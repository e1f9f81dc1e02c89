/*
 * Animates a PointF between keyframes, either linearly per axis or with a value supplied by a
 * registered callback. getValue uses one progress for both axes, while getAxisValue takes separate
 * x and y progress; both end in interpolate.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeAnimator extends KeyframeAnimator {
    /**
     * Reused for every linear result, so a returned point is overwritten by the next call unless
     * it came from the callback; callers must copy it to keep it.
     */
    private final PointF tempPoint = new PointF();

    @Override
    public final Object getAxisValue(AnimationKeyframe keyframe, float progress, float xProgress, float yProgress) {
        return interpolate(keyframe, progress, xProgress, yProgress);
    }

    public PointKeyframeAnimator(List list) {
        super(list);
    }

    private PointF interpolate(AnimationKeyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        // Both endpoints are required; if either one is null, the method throws
        // IllegalStateException.
        if (keyframe.startValue != null) {
            PointF startPoint = keyframe.startValue;
            if (keyframe.endValue != null) {
                PointF endPoint = keyframe.endValue;
                AnimationValueCallback callback = this.valueCallback;
                if (callback != null) {
                    float startFrame = keyframe.startFrame;
                    float endFrame = keyframe.endFrame.floatValue();
                    float keyframeProgress = currentKeyframeProgress();
                    float overallProgress = overallProgress();
                    // A value callback may replace the interpolated point.
                    PointF callbackValue = (PointF) callback.resolveValue(callback.frameInfo.set(startFrame, endFrame,
                            startPoint, endPoint, progress, keyframeProgress, overallProgress));
                    // A null from the callback means no override, so the linear point is computed
                    // as usual.
                    if (callbackValue != null) {
                        return callbackValue;
                    }
                    // Each axis moves by its own progress: going from (0, 0) to (10, 20) with
                    // xProgress 0.5 and yProgress 0.25 gives (5, 5).
                    this.tempPoint.set(startPoint.x + (xProgress * (endPoint.x - startPoint.x)), startPoint.y + (yProgress * (endPoint.y - startPoint.y)));
                    return this.tempPoint;
                }
                this.tempPoint.set(startPoint.x + (xProgress * (endPoint.x - startPoint.x)), startPoint.y + (yProgress * (endPoint.y - startPoint.y)));
                return this.tempPoint;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        return interpolate(keyframe, progress, progress, progress);
    }
}
