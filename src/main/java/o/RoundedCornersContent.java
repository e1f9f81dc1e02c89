/*
 * Lottie shape modifier that rounds the sharp corners of a path by the current value of an
 * animated radius. modifyShape first counts how many curves the output needs, reuses or rebuilds a
 * cached ShapeData of that size, then fills it in a second pass. Each sharp corner becomes two
 * curves joined by an approximate circular arc; other points are copied. The returned ShapeData is
 * the shared cached instance, overwritten on each call.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersContent implements ShapeContent, BaseKeyframeAnimation.AnimationListener {
    private ShapeData cachedShapeData;
    private final LottieDrawable lottieDrawable;
    private final String name;
    public final BaseKeyframeAnimation<Float, Float> radiusAnimation;

    public RoundedCornersContent(LottieDrawable drawable, BaseLayer baseLayer, RoundedCornersParams roundedCornersParams) {
        lottieDrawable = drawable;
        name = roundedCornersParams.name;
        radiusAnimation = roundedCornersParams.radius.createAnimation();
        // Adding the animation to the layer's list and this listener to it makes radius changes
        // call onValueChanged, which invalidates the drawable so it redraws.
        baseLayer.animations.add(radiusAnimation);
        radiusAnimation.listeners.add(this);
    }

    @Override
    public final void setContents(List<BaseRenderer> contentsBefore, List<BaseRenderer> contentsAfter) {
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final ShapeData modifyShape(ShapeData shapeData) {
        List<CubicCurve> curves = shapeData.curves;
        // Paths with two or fewer curves, and any path with a zero radius, come back as the same
        // input object, unmodified.
        if (curves.size() <= 2) {
            return shapeData;
        }
        float radius = radiusAnimation.getValue().floatValue();
        if (radius == 0.0F) {
            return shapeData;
        }
        boolean closed = shapeData.closed;
        // Count the resulting curves: every corner that gets rounded is split in two.
        int curveCount = 0;
        for (int index = curves.size() - 1; index >= 0; index--) {
            CubicCurve current = curves.get(index);
            CubicCurve previous = curves.get(wrapIndex(index - 1, curves.size()));
            // For an open path the first curve starts at the initial point, which has no incoming
            // control point, so vertex and inPoint are both that point.
            PointF vertex = (index == 0 && !closed) ? shapeData.initialPoint : previous.controlOut;
            PointF inPoint = (index == 0 && !closed) ? vertex : previous.controlIn;
            PointF outPoint = current.vertex;
            boolean isEndOfCurve = !shapeData.closed && (index == 0 || index == curves.size() - 1);
            // A point counts as a sharp corner only when both neighbouring control points coincide
            // with it and it is not an end of an open path; such a corner takes two output curves.
            // Example: a closed square with four sharp corners gives curveCount 8.
            if (!inPoint.equals(vertex) || !outPoint.equals(vertex) || isEndOfCurve) {
                curveCount++;
            } else {
                curveCount += 2;
            }
        }
        // The cache is rebuilt only when the needed curve count changes, so repeated frames of the
        // same shape reuse the same objects.
        if (cachedShapeData == null || cachedShapeData.curves.size() != curveCount) {
            List<CubicCurve> newCurves = new ArrayList<>(curveCount);
            for (int curveIndex = 0; curveIndex < curveCount; curveIndex++) {
                newCurves.add(new CubicCurve());
            }
            cachedShapeData = new ShapeData(new PointF(0.0f, 0.0f), false, newCurves);
        }
        cachedShapeData.closed = closed;
        ShapeData modifiedShape = cachedShapeData;
        float initialX = shapeData.initialPoint.x;
        float initialY = shapeData.initialPoint.y;
        if (modifiedShape.initialPoint == null) {
            modifiedShape.initialPoint = new PointF();
        }
        modifiedShape.initialPoint.set(initialX, initialY);
        List<CubicCurve> modifiedCurves = modifiedShape.curves;
        boolean isClosed = shapeData.closed;
        int modifiedIndex = 0;
        // modifiedIndex advances one or two slots per input curve, matching the counts from the
        // first pass, so modifiedIndex + 1 below stays in range.
        for (int index = 0; index < curves.size(); index++) {
            CubicCurve current = curves.get(index);
            CubicCurve previous = curves.get(wrapIndex(index - 1, curves.size()));
            CubicCurve beforePrevious = curves.get(wrapIndex(index - 2, curves.size()));
            PointF vertex = (index == 0 && !isClosed) ? shapeData.initialPoint : previous.controlOut;
            PointF inPoint = (index == 0 && !isClosed) ? vertex : previous.controlIn;
            PointF outPoint = current.vertex;
            PointF previousVertex = beforePrevious.controlOut;
            PointF nextVertex = current.controlOut;
            boolean isEndOfCurve = !shapeData.closed && (index == 0 || index == curves.size() - 1);
            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) {
                float distanceToPrevious = (float) Math.hypot(vertex.x - previousVertex.x, vertex.y - previousVertex.y);
                float distanceToNext = (float) Math.hypot(nextVertex.x - vertex.x, nextVertex.y - vertex.y);
                // Each fraction is capped at half the edge so corners sharing an edge cannot
                // overlap. Example: radius 10 on an edge of 40 gives 0.25, a point 10 units from
                // the corner; radius 30 gives 0.75, capped to 0.5, the edge midpoint.
                float previousFraction = Math.min(radius / distanceToPrevious, 0.5f);
                float nextFraction = Math.min(radius / distanceToNext, 0.5f);
                float previousX = vertex.x + (previousVertex.x - vertex.x) * previousFraction;
                float previousY = vertex.y + (previousVertex.y - vertex.y) * previousFraction;
                float nextX = vertex.x + (nextVertex.x - vertex.x) * nextFraction;
                float nextY = vertex.y + (nextVertex.y - vertex.y) * nextFraction;
                float vertexX = vertex.x;
                float vertexY = vertex.y;
                // The preceding output curve, wrapped to the last one for the first corner, gets
                // both its control points set to the start of the arc.
                CubicCurve previousModified = modifiedCurves.get(wrapIndex(modifiedIndex - 1, modifiedCurves.size()));
                CubicCurve currentModified = modifiedCurves.get(modifiedIndex);
                previousModified.controlIn.set(previousX, previousY);
                previousModified.controlOut.set(previousX, previousY);
                // On the first curve of a closed path the path's start moves to the arc start,
                // since the original corner point no longer lies on the path.
                if (index == 0) {
                    if (modifiedShape.initialPoint == null) {
                        modifiedShape.initialPoint = new PointF();
                    }
                    modifiedShape.initialPoint.set(previousX, previousY);
                }
                // 0.5519 is the control point ratio that approximates a circular arc with a cubic curve.
                currentModified.vertex.set(previousX - (previousX - vertexX) * 0.5519f, previousY - (previousY - vertexY) * 0.5519f);
                CubicCurve nextModified = modifiedCurves.get(modifiedIndex + 1);
                currentModified.controlIn.set(nextX - (nextX - vertexX) * 0.5519f, nextY - (nextY - vertexY) * 0.5519f);
                currentModified.controlOut.set(nextX, nextY);
                nextModified.vertex.set(nextX, nextY);
                modifiedIndex += 2;
            } else {
                CubicCurve previousModified = modifiedCurves.get(wrapIndex(modifiedIndex - 1, modifiedCurves.size()));
                CubicCurve currentModified = modifiedCurves.get(modifiedIndex);
                previousModified.controlIn.set(previous.controlIn.x, previous.controlIn.y);
                previousModified.controlOut.set(previous.controlOut.x, previous.controlOut.y);
                currentModified.vertex.set(current.vertex.x, current.vertex.y);
                modifiedIndex++;
            }
        }
        return modifiedShape;
    }

    private static int wrapIndex(int index, int size) {
        // Returns the floor modulo, so negative indices wrap to the end: wrapIndex(-1, 5) takes
        // the adjusted quotient -1 and returns -1 + 5 = 4, while wrapIndex(6, 5) returns 1.
        return index - ((((index ^ size) >= 0) || ((size * (index / size)) == index)) ? index / size : (index / size) - 1) * size;
    }
}
