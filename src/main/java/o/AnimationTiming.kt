/*
 * Declares two animation timing choices, Immediately and OnIterationFinish.
 */
package o

enum class AnimationTiming {
    Immediately,
    OnIterationFinish
}
