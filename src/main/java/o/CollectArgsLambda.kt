/*
 * Defers a seven-argument callback. The constructor captures the callback and its arguments, and
 * each invocation of this no-argument function passes them to the callback in the same order.
 */
package o

import kotlin.jvm.internal.Lambda

internal class CollectArgsLambda
internal constructor(
    private val callback: (
        String?,
        String?,
        Long,
        Int,
        String?,
        Boolean,
        ArrayList<String?>
    ) -> Unit,
    private val firstText: String?,
    private val secondText: String?,
    private val longValue: Long,
    private val intValue: Int,
    private val thirdText: String?,
    private val flag: Boolean,
    private val items: ArrayList<String?>
) : Lambda<Unit>(0), Function0<Unit> {

    // The list is held by reference, so changes made to it after construction are seen by the
    // callback.
    fun invokeCallback() {
        this.callback.invoke(
            this.firstText,
            this.secondText,
            this.longValue,
            this.intValue,
            this.thirdText,
            this.flag,
            this.items,
        )
    }

    override operator fun invoke() {
        this.invokeCallback()
    }
}
