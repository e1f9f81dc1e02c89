/*
 * Clamps a packed Compose offset on each axis against two limits, and reports which axes have
 * moved at least half a unit.
 */
package o;

import androidx.compose.ui.geometry.Offset;

import kotlin.ranges.RangesKt;

public final class OffsetClamp {
    static final long clampOffset(int[] limits, long offset) {
        // On each axis, a value of 0 or more becomes min(-limit, value) and a negative value
        // becomes max(-limit, value). With a limit of 3, x = 5 gives -3, x = -2 gives -2 and x =
        // -5 gives -3.
        return androidx.compose.ui.geometry.OffsetKt.Offset(Offset.getX_impl_2(offset) >= 0.0f ? RangesKt.coerceAtMost((-1.0f) * ((float)limits[0]), Offset.getX_impl_2(offset)) : RangesKt.coerceAtLeast((-1.0f) * ((float)limits[0]), Offset.getX_impl_2(offset)), Offset.getY_impl(offset) >= 0.0f ? RangesKt.coerceAtMost((-1.0f) * ((float)limits[1]), Offset.getY_impl(offset)) : RangesKt.coerceAtLeast((-1.0f) * ((float)limits[1]), Offset.getY_impl(offset)));
    }

    // Bit 1: noticeable horizontal offset, bit 2: noticeable vertical offset.
    static final int edgeFlags(long offset) {
        // The 0.5 threshold is inclusive: (0.5, 0.2) gives 1, and (-1, -1) gives 3.
        int flags = Math.abs(Offset.getX_impl_2(offset)) >= 0.5f ? 1 : 0;
        if(Math.abs(Offset.getY_impl(offset)) >= 0.5f) {
            flags |= 2;
        }
        return flags;
    }
}
