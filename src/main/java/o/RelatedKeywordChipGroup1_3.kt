/*
 * Wraps an optional callback as a callable; invoking it with a null callback does nothing.
 */
package o

internal class RelatedKeywordChipGroup1_3(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() = runCallback()

    fun runCallback() {
        callback?.invoke()
    }
}
