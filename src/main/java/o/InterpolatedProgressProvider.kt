/*
 * Exposes Dependencies.interpolatedProgress() as a no-argument function that returns Any.
 */
package o

internal object InterpolatedProgressProvider : () -> Any {

    override fun invoke(): Any = interpolatedProgress()

    fun interpolatedProgress(): InterpolatedProgress.State {
        return Dependencies.interpolatedProgress()
    }
}
