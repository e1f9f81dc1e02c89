/*
 * Point keyframe for a Lottie animation that can also carry a path from its start point to its end
 * point. The path is built from the control points of the source keyframe.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends ValueKeyframe<PointF> {
    /**
     * Path from start to end, left null unless computePath found two distinct, non-null points.
     */
    Path path;
    private final ValueKeyframe<PointF> pointKeyframe;

    public PathKeyframe(LottieComposition composition, ValueKeyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        // The source keyframe is kept because computePath reads its control points, which are not
        // passed to the superclass constructor.
        this.pointKeyframe = keyframe;
        computePath();
    }

    public final void computePath() {
        // No path is built when either end is missing or both points coincide. For example, start
        // (2,3) and end (2,3) leave path null because there is no motion to trace.
        boolean samePoint = this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y);
        if (this.startValue == null || this.endValue == null || samePoint) {
            return;
        }
        ValueKeyframe<PointF> keyframe = this.pointKeyframe;
        PointF pointF = (PointF) this.startValue;
        PointF pointF2 = (PointF) this.endValue;
        this.path = PathFactory.createPath(pointF, pointF2, keyframe.controlPoint1, keyframe.controlPoint2);
    }
}
