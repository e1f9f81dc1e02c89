/*
 * Extends Android's Path so that each moveTo and lineTo also records its point in a list. Callers
 * can then ask for the first or last point, whether exactly one point exists and whether none do.
 * reset, hasSinglePoint and getLastPoint route through dispatch with the instance as the only
 * argument, and the keys pick the branch. reset clears both the drawn path and the list so the two
 * stay in step. Two static counters, shared by all instances, are advanced by most methods.
 */
package app.garnetec.library;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PointPath extends Path {
    private static int openCounter = 1;
    private static int openState;
    /**
     * Points are kept in call order. Only moveTo and lineTo append to this list, so it holds
     * exactly the points passed to those two methods since the last reset.
     */
    private final ArrayList<PointF> points = new ArrayList();

    // Selects the operation to run from the key arithmetic.
    public static Object dispatch(Object[] objArr, int key0, int key1, int key2) {
        int onlyKey0 = ~(~key0 | key1);
        // The branch is a fixed combination of the keys and their bitwise masks. Results 1 and 2
        // have their own cases, and any other value clears the points.
        int selector = key0 * 71 + key1 * -69 + (~(key1 | key2) | onlyKey0) * -140 + ~(key0 | key1 | key2) * 70
                + (~(key0 | ~key1) | onlyKey0 | ~(key2 | key0)) * 70;
        Object result;
        switch (selector) {
            case 1:
                PointPath pointPath = (PointPath) objArr[0];
                openCounter = (openState + 89) % 128;
                // A single recorded point gives true, for example one moveTo after reset. Zero
                // points or two or more give false.
                if (pointPath.points.size() == 1) {
                    openState = (openCounter + 89) % 128;
                    result = Boolean.TRUE;
                } else {
                    openState = (openCounter + 31) % 128;
                    result = Boolean.FALSE;
                }
                break;
            case 2:
                result = computeLastPoint(objArr);
                break;
            default:
                result = clearPoints(objArr);
                break;
        }
        return result;
    }

    private static Object computeLastPoint(Object[] objArr) {
        PointPath pointPath = (PointPath) objArr[0];
        int state = openState;
        int step = ((state | 39) << 1) - (state ^ 39);
        openCounter = step % 128;
        // lastOrNull yields null when nothing has been recorded, so getLastPoint can return null.
        PointF pointF = (PointF) CollectionsKt.lastOrNull(pointPath.points);
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
        int counter = openCounter;
        int next = (counter & 119) + (counter | 119);
        openState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return pointF;
    }

    private static Object clearPoints(Object[] objArr) {
        PointPath pointPath = (PointPath) objArr[0];
        int counter = openCounter;
        int step = (counter & 41) + (counter | 41);
        openState = step % 128;
        if (step % 2 != 0) {
            // Both the path geometry and the point list are cleared, in that order, on either
            // branch.
            pointPath.resetPath();
            pointPath.points.clear();
            throw null;
        }
        // super.reset() is reached through resetPath rather than reset(), because reset() routes
        // back into this method and would recurse.
        pointPath.resetPath();
        pointPath.points.clear();
        int state = openState;
        int next = ((state | 91) << 1) - (state ^ 91);
        openCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void reset() {
        // The instance is the sole argument, and its identity hash code serves as the third key.
        dispatch(new Object[]{this}, 1911706670, -1911706670, System.identityHashCode(this));
    }

    public final boolean hasSinglePoint() {
        return ((Boolean) dispatch(new Object[]{this}, 253699927, -253699926, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness is taken from the recorded point list, not from the Path geometry.
        openCounter = (openState + 45) % 128;
        boolean isEmpty = this.points.isEmpty();
        openCounter = (((openState | 111) << 1) - (openState ^ 111)) % 128;
        return isEmpty;
    }

    public final PointF getFirstPoint() {
        int counter = openCounter;
        openState = (((counter | 55) << 1) - (counter ^ 55)) % 128;
        // firstOrNull returns null when no point has been recorded.
        PointF pointF = (PointF) CollectionsKt.firstOrNull(this.points);
        int state = openState;
        int next = (state ^ 11) + ((state & 11) << 1);
        openCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pointF;
    }

    public final PointF getLastPoint() {
        return (PointF) dispatch(new Object[]{this}, -108929433, 108929435, System.identityHashCode(this));
    }

    @Override
    public final void moveTo(float x, float y) {
        // The segment is added to the path first, then its point is appended, so the list matches
        // the drawn commands.
        super.moveTo(x, y);
        this.points.add(new PointF(x, y));
        openCounter = (openState + 73) % 128;
    }

    @Override
    public final void lineTo(float x, float y) {
        super.lineTo(x, y);
        this.points.add(new PointF(x, y));
        int state = openState;
        int step = (state & 85) + (state | 85);
        openCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    // Clears the underlying path without going through the overridden reset().
    private void resetPath() {
        super.reset();
    }
}
