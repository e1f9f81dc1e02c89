/*
 * Returns the point on a keyframe's path for a progress value. valueAt returns the start point
 * when there is no path, lets a set value callback override the result, and otherwise samples the
 * measured path at that fraction of its length. The PathMeasure, position array and returned
 * PointF are reused across calls.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

public final class PathPositionEvaluator extends KeyframeAnimationBase {
    private PathAnimationKeyframe lastSegment;
    private final PointF point = new PointF();
    private final float[] pos = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();

    public PathPositionEvaluator(java.util.List keyframes) {
        super(keyframes);
    }

    @Override
    public Object valueAt(AnimationKeyframe keyframe, float keyframeProgress) {
        PathAnimationKeyframe segment = (PathAnimationKeyframe) keyframe;
        Path path = segment.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        if (this.valueCallback != null) {
            ValueCallback callback = this.valueCallback;
            float startFrame = segment.startFrame;
            float endFrame = segment.endFrame.floatValue();
            PointF startValue = (PointF) segment.startValue;
            PointF endValue = (PointF) segment.endValue;
            float linearProgress = getLinearProgress();
            float progress = getProgress();
            PointF pos = (PointF) callback.getValue(callback.frameInfo.set(startFrame, endFrame, startValue, endValue, linearProgress, keyframeProgress, progress));
            if (pos != null) {
                return pos;
            }
        }
        // Re-measuring only when the keyframe changes skips setPath on every frame of the same
        // segment.
        if (this.lastSegment != segment) {
            this.pathMeasure.setPath(path, false);
            this.lastSegment = segment;
        }
        PathMeasure measure = this.pathMeasure;
        // Progress scales the total length: 0.5 on a path 200 long samples the point 100 along it.
        measure.getPosTan(keyframeProgress * measure.getLength(), this.pos, null);
        // Each call returns this same PointF, so a caller that keeps it must copy it first.
        this.point.set(this.pos[0], this.pos[1]);
        return this.point;
    }
}
