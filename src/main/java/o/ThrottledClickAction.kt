/*
 * Runs onClick only once durationMillis have passed since the holder's startTime, then resets
 * startTime.
 */
package o

class ThrottledClickAction(
    private val duration: DurationHolder,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() = duration.run {
        if (System.currentTimeMillis() - startTime >= durationMillis) {
            onClick()
            startTime = System.currentTimeMillis()
        }
    }
}
