// Stand-in for androidx.constraintlayout.compose (not served): the Measurer, which resolves the
// links of a ConstraintLayout's children into sizes and positions.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class Measurer internal constructor() {

    /**
     * Composes the layout's design elements. The stand-in reads no design document, so there are
     * none and nothing is composed.
     */
    @Composable
    fun createDesignElements() {
    }

    /**
     * Resolves the children in rounds: a child is measured once its stretched sides are known,
     * and placed on an axis once the edges it links to are placed. When a round makes no
     * progress, a child linked on both sides first settles for the one link that is resolved
     * (which breaks two children linked to each other), unless the other waits for the far edge
     * of a parent that wraps its content; next, such a parent takes the extent of its children.
     */
    internal fun MeasureScope.solve(
        measurables: List<Measurable>,
        constraints: Constraints,
        ids: List<Any?>,
        blocks: List<(ConstrainScope.() -> Unit)?>,
    ): MeasureResult {
        val n = measurables.size
        val specs = blocks.map { block -> ConstrainScope().also { if (block != null) it.block() } }
        val index = HashMap<Any, Int>()
        ids.forEachIndexed { i, id -> if (id != null) index[id] = i }
        val placeables = arrayOfNulls<Placeable>(n)
        val pos = Array(2) { arrayOfNulls<Int>(n) }
        val parent = arrayOf<Int?>(
            if (constraints.hasFixedWidth) constraints.maxWidth else null,
            if (constraints.hasFixedHeight) constraints.maxHeight else null,
        )
        fun links(i: Int, axis: Int) = if (axis == 0) specs[i].horizontal else specs[i].vertical
        fun fills(i: Int, axis: Int) = (if (axis == 0) specs[i].width else specs[i].height).fill
        fun size(p: Placeable, axis: Int) = if (axis == 0) p.width else p.height
        fun margin(link: Link?) = link?.margin?.roundToPx() ?: 0
        // A link to a reference that no child carries can never resolve and is dropped.
        fun usable(link: Link?) = link != null && (link.target == ParentId || index.containsKey(link.target))
        fun waitsForParent(link: Link?, axis: Int) = link != null && link.target == ParentId && link.side == 1 && parent[axis] == null
        fun edge(link: Link, axis: Int): Int? {
            if (link.target == ParentId) return if (link.side == 0) 0 else parent[axis]
            val j = index.getValue(link.target)
            val p = placeables[j] ?: return null
            val at = pos[axis][j] ?: return null
            return if (link.side == 0) at else at + size(p, axis)
        }
        fun bounds(i: Int, axis: Int): Pair<Int?, Int?> {
            val l = links(i, axis)
            val a = l[0]?.takeIf { usable(it) }?.let { edge(it, axis)?.plus(margin(it)) }
            val b = l[1]?.takeIf { usable(it) }?.let { edge(it, axis)?.minus(margin(it)) }
            return a to b
        }
        fun maxFor(axis: Int) = parent[axis] ?: if (axis == 0) constraints.maxWidth else constraints.maxHeight

        var relaxed = false
        while (true) {
            var progress = false
            for (i in 0 until n) {
                if (placeables[i] == null) {
                    val span = IntArray(2) { -1 }
                    var ready = true
                    for (axis in 0..1) {
                        if (!fills(i, axis)) continue
                        val l = links(i, axis)
                        val (a, b) = bounds(i, axis)
                        if (a != null && b != null) span[axis] = maxOf(0, b - a)
                        else if (usable(l[0]) && usable(l[1]) &&
                            (!relaxed || waitsForParent(l[0], axis) || waitsForParent(l[1], axis))
                        ) ready = false
                    }
                    if (!ready) continue
                    placeables[i] = measurables[i].measure(
                        Constraints(
                            minWidth = maxOf(span[0], 0), maxWidth = if (span[0] >= 0) span[0] else maxFor(0),
                            minHeight = maxOf(span[1], 0), maxHeight = if (span[1] >= 0) span[1] else maxFor(1),
                        )
                    )
                    progress = true
                }
                val p = placeables[i]!!
                for (axis in 0..1) {
                    if (pos[axis][i] != null) continue
                    val l = links(i, axis)
                    val hasA = usable(l[0])
                    val hasB = usable(l[1])
                    val (a, b) = bounds(i, axis)
                    val s = size(p, axis)
                    val at = when {
                        a != null && b != null -> a + (b - a - s) / 2
                        a != null && (!hasB || relaxed && !waitsForParent(l[1], axis)) -> a
                        b != null && (!hasA || relaxed && !waitsForParent(l[0], axis)) -> b - s
                        !hasA && !hasB -> 0
                        else -> null
                    }
                    if (at != null) {
                        pos[axis][i] = at
                        progress = true
                    }
                }
            }
            if (progress) continue
            if (!relaxed) {
                relaxed = true
                continue
            }
            // A parent that wraps its content takes the extent of its children, reckoning a
            // child not yet placed from the side that is known.
            var sized = false
            for (axis in 0..1) {
                if (parent[axis] != null) continue
                var extent = 0
                for (i in 0 until n) {
                    val p = placeables[i] ?: continue
                    val l = links(i, axis)
                    val start = pos[axis][i] ?: bounds(i, axis).first ?: margin(l[0])
                    extent = maxOf(extent, start + size(p, axis) + margin(l[1]))
                }
                parent[axis] = if (axis == 0) extent.coerceIn(constraints.minWidth, constraints.maxWidth)
                else extent.coerceIn(constraints.minHeight, constraints.maxHeight)
                sized = true
            }
            if (!sized) break
        }
        for (i in 0 until n) {
            if (placeables[i] == null) placeables[i] = measurables[i].measure(Constraints(maxWidth = maxFor(0), maxHeight = maxFor(1)))
        }
        val width = parent[0] ?: constraints.minWidth
        val height = parent[1] ?: constraints.minHeight
        return layout(width, height) {
            for (i in 0 until n) placeables[i]!!.place(pos[0][i] ?: 0, pos[1][i] ?: 0)
        }
    }
}
