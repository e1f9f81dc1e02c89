/*
 * Wraps a Float animation spec as a factory for spec-driven animations, with equality and hashing
 * taken from the spec so that factories holding equal specs compare equal.
 */
package realtime

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

class AnimatedFloatSpec(private var spec: AnimationSpec<Float>) : FloatAnimation.Factory {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is AnimatedFloatSpec -> spec == other.spec
            else -> false
        }
    }

    override fun hashCode(): Int = spec.hashCode()

    override fun create(): FloatAnimation = SpecFloatAnimation(spec)

    /**
     * The companion is itself a factory, so the class name alone can be passed wherever a default
     * factory is expected.
     */
    companion object : FloatAnimation.Factory {
        // Default factory: a 250 ms tween
        override fun create(): FloatAnimation = SpecFloatAnimation(tween(durationMillis = 250))
    }
}
