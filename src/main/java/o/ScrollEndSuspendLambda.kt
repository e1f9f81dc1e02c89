package o

internal class ScrollEndSuspendLambda(
    private val onEnd: () -> Unit,
) : suspend (Int) -> Unit {

    // Fires once fewer than five items remain below the viewport
    override suspend fun invoke(index: Int) {
        // Runs on every call with a count below 5, including 0 and -1, so onEnd can fire
        // repeatedly.
        if (index < 5) {
            onEnd()
        }
    }
}
