package realtime

import androidx.compose.animation.core.AnimationSpec

/**
 * Float animation that runs by the given animation spec.
 */
class SpecFloatAnimation(val spec: AnimationSpec<Float>) : FloatAnimation
