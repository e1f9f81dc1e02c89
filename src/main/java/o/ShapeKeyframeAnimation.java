/*
 * Interpolates between the start and end shapes of a keyframe and turns the result into an Android
 * Path for drawing. getValue lerps the initial point and each vertex and tangent of the start
 * shape toward the end shape, writing into one reused ShapeData. It then passes that shape through
 * contentModifiers and converts it into one reused Path. When a value callback is set, the
 * evaluator's result is returned instead. Because the shape and path objects are reused, each
 * returned path is overwritten by the next call.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {

    /**
     * Scratch shape rewritten on every call; its curve list is resized to match the shorter of the
     * two input shapes.
     */
    private final ShapeData interpolatedShape = new ShapeData();

    private final Path path = new Path();

    /**
     * Applied last-to-first to the interpolated shape; null means the shape is drawn unmodified.
     */
    public List<ContentModifier> contentModifiers;

    /**
     * Created lazily together with endPath, only once a value callback is present.
     */
    private Path startPath;

    private Path endPath;

    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        ShapeData startValue = (ShapeData) keyframe.startValue;
        ShapeData endValue = (ShapeData) keyframe.endValue;
        ShapeData shape = this.interpolatedShape;
        // With no end value the keyframe holds, so the shape interpolates toward its own start and
        // every lerp returns the start coordinates.
        ShapeData data = endValue == null ? startValue : endValue;
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        // The result is closed if either input is closed.
        shape.closed = startValue.closed || data.closed;
        if (startValue.curves.size() != data.curves.size()) {
            Logger.warning("Curves must have the same number of control points. Shape 1: "
                    + startValue.curves.size() +
                    "\tShape 2: " + data.curves.size());
        }
        // Mismatched counts only log a warning. For example, shapes with 5 and 3 curves yield 3
        // interpolated curves.
        int i = Math.min(startValue.curves.size(), data.curves.size());
        // The scratch list is grown with fresh curves or trimmed from the tail to exactly i
        // entries, so the loop below indexes both inputs within range.
        if (shape.curves.size() < i) {
            for (int i2 = shape.curves.size(); i2 < i; i2++) {
                shape.curves.add(new CubicCurveData());
            }
        } else if (shape.curves.size() > i) {
            for (int i3 = shape.curves.size() - 1; i3 >= i; i3--) {
                shape.curves.remove(shape.curves.size() - 1);
            }
        }
        PointF pointF = startValue.initialPoint;
        PointF pointF2 = data.initialPoint;
        // For example, x going from 10 to 30 at progress 0.25 gives 15.
        float lerp = MiscUtils.lerp(pointF.x, pointF2.x, progress);
        float lerp2 = MiscUtils.lerp(pointF.y, pointF2.y, progress);
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        shape.initialPoint.set(lerp, lerp2);
        for (int size = shape.curves.size() - 1; size >= 0; size--) {
            CubicCurveData cubicCurveData = startValue.curves.get(size);
            CubicCurveData cubicCurveData2 = data.curves.get(size);
            PointF pointF3 = cubicCurveData.vertex;
            PointF pointF4 = cubicCurveData.inTangent;
            PointF pointF5 = cubicCurveData.outTangent;
            PointF pointF6 = cubicCurveData2.vertex;
            PointF pointF7 = cubicCurveData2.inTangent;
            PointF pointF8 = cubicCurveData2.outTangent;
            CubicCurveData cubicCurveData3 = shape.curves.get(size);
            cubicCurveData3.vertex.set(MiscUtils.lerp(pointF3.x, pointF6.x, progress), MiscUtils.lerp(pointF3.y, pointF6.y, progress));
            CubicCurveData cubicCurveData4 = shape.curves.get(size);
            cubicCurveData4.inTangent.set(MiscUtils.lerp(pointF4.x, pointF7.x, progress), MiscUtils.lerp(pointF4.y, pointF7.y, progress));
            CubicCurveData cubicCurveData5 = shape.curves.get(size);
            cubicCurveData5.outTangent.set(MiscUtils.lerp(pointF5.x, pointF8.x, progress), MiscUtils.lerp(pointF5.y, pointF8.y, progress));
        }
        ShapeData shape2 = this.interpolatedShape;
        List<ContentModifier> list = this.contentModifiers;
        if (list != null) {
            // Modifiers chain from the last to the first, and each one receives the previous one's
            // output.
            for (int size2 = list.size() - 1; size2 >= 0; size2--) {
                shape2 = this.contentModifiers.get(size2).modifyShape(shape2);
            }
        }
        MiscUtils.getPathFromData(shape2, this.path);
        if (this.valueCallback != null) {
            if (this.startPath == null) {
                this.startPath = new Path();
                this.endPath = new Path();
            }
            // The callback sees the raw start and end shapes, without modifiers; when endValue is
            // null, startPath serves as the target as well.
            MiscUtils.getPathFromData(startValue, this.startPath);
            if (endValue != null) {
                MiscUtils.getPathFromData(endValue, this.endPath);
            }
            KeyframeEvaluator keyframeEvaluator = this.valueCallback;
            float floatValue = keyframe.startFrame;
            float floatValue2 = keyframe.endFrame.floatValue();
            Path path = this.startPath;
            Path targetPath = endValue == null ? path : this.endPath;
            // The evaluator receives the frame range, both raw paths and the progress, and its
            // result replaces the interpolated path built above.
            return (Path) keyframeEvaluator.evaluate(keyframeEvaluator.interpolator.interpolate(floatValue, floatValue2, path, targetPath, progress, isCompatVectorFromResourcesEnabled(), BuiltInFictitiousFunctionClassFactory()));
        }
        return this.path;
    }
}
