/*
 * Restart block that reruns the content with the captured enabled flag; it ignores its own flags
 * argument and forwards the captured changed value with 1 ORed in.
 */
package realtime

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class BrazeNotificationUtilsLambda(
    val enabled: Boolean,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        val updatedFlags = updateChangedFlags(changed or 1)
        // Recomposes the content through an indexed static dispatch
        BrazeNotificationUtils.dispatch(
            arrayOf<Any?>(enabled, composer, updatedFlags),
            1389788936,
            -1389788934,
            updatedFlags
        )
    }
}
