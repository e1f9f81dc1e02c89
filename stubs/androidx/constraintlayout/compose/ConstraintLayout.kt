// Stand-in for androidx.constraintlayout.compose (not served): ConstraintLayout on Compose's
// Layout. Children are linked edge to edge (start/end, top/bottom) to the parent or to each other,
// with margins; a child linked on both sides is centred between them, or stretched between them
// with Dimension.fillToConstraints. Links are given inline (createRefs + constrainAs) or as a
// ConstraintSet matched by layoutId. Chains, guidelines, barriers and bias are not offered.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a child is sized along one axis. */
class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        /** The child takes the whole space between its two links. */
        val fillToConstraints = Dimension(true)
        internal val wrapContent = Dimension(false)
    }
}

/** A start (side 0) or end (side 1) edge of a child or of the parent. */
class VerticalAnchor internal constructor(internal val id: Any, internal val side: Int)

/** A top (side 0) or bottom (side 1) edge of a child or of the parent. */
class HorizontalAnchor internal constructor(internal val id: Any, internal val side: Int)

internal object ParentId

open class ConstrainedLayoutReference(internal val id: Any) {
    val start = VerticalAnchor(id, 0)
    val end = VerticalAnchor(id, 1)
    val top = HorizontalAnchor(id, 0)
    val bottom = HorizontalAnchor(id, 1)
}

internal class Link(val target: Any, val side: Int, val margin: Dp)

class VerticalAnchorable internal constructor(private val links: Array<Link?>, private val side: Int) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        links[side] = Link(anchor.id, anchor.side, margin)
    }
}

class HorizontalAnchorable internal constructor(private val links: Array<Link?>, private val side: Int) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        links[side] = Link(anchor.id, anchor.side, margin)
    }
}

/** The links and sizes of one child, written by a constrain block. */
class ConstrainScope internal constructor() {
    internal val horizontal = arrayOfNulls<Link>(2)
    internal val vertical = arrayOfNulls<Link>(2)
    val parent = ConstrainedLayoutReference(ParentId)
    val start = VerticalAnchorable(horizontal, 0)
    val end = VerticalAnchorable(horizontal, 1)
    val top = HorizontalAnchorable(vertical, 0)
    val bottom = HorizontalAnchorable(vertical, 1)
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }
}

internal data class RefId(val index: Int)

/** Several references made at once, for destructuring. */
class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
}

class ConstraintLayoutScope internal constructor() {
    private var nextId = 0

    /** Hash of the helpers made in this pass; the stand-in makes none, so it stays at its reset value. */
    var helpersHashCode: Int = 0
        private set

    /** Starts a new pass: references are handed out again from the first. */
    fun reset() {
        nextId = 0
        helpersHashCode = 0
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(RefId(nextId++))

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        then(ConstrainAs(ref.id, constrainBlock))
}

/** Tags a child with its reference and its constrain block. */
private class ConstrainAs(val id: Any, val block: ConstrainScope.() -> Unit) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ConstrainAs
    override fun equals(other: Any?) = other is ConstrainAs && other.id == id && other.block === block
    override fun hashCode() = id.hashCode() * 31 + block.hashCode()
}

class ConstraintSetScope internal constructor() {
    internal val blocks = HashMap<Any, ConstrainScope.() -> Unit>()

    fun createRefFor(id: Any): ConstrainedLayoutReference = ConstrainedLayoutReference(id)

    fun constrain(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit) {
        blocks[ref.id] = constrainBlock
    }
}

/** Links for children found by their layoutId. */
class ConstraintSet internal constructor(internal val blocks: Map<Any, ConstrainScope.() -> Unit>)

fun ConstraintSet(description: ConstraintSetScope.() -> Unit): ConstraintSet =
    ConstraintSet(ConstraintSetScope().apply(description).blocks)

private val DesignInfoProviderKey = SemanticsPropertyKey<Measurer>("DesignInfoProvider")

/** The measurer that laid out a ConstraintLayout, for tools that inspect the layout. */
var SemanticsPropertyReceiver.designInfoProvider: Measurer by DesignInfoProviderKey

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    val measurer = remember { Measurer() }
    Layout(
        content = {
            scope.reset()
            scope.content()
        },
        modifier = modifier.semantics { designInfoProvider = measurer },
    ) { measurables, constraints ->
        with(measurer) {
            val tags = measurables.map { it.parentData as? ConstrainAs }
            solve(measurables, constraints, tags.map { it?.id }, tags.map { it?.block })
        }
    }
}

@Composable
fun ConstraintLayout(constraintSet: ConstraintSet, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val measurer = remember { Measurer() }
    Layout(content, modifier.semantics { designInfoProvider = measurer }) { measurables, constraints ->
        with(measurer) {
            val ids = measurables.map { it.layoutId }
            solve(measurables, constraints, ids, ids.map { id -> id?.let { constraintSet.blocks[it] } })
        }
    }
}
