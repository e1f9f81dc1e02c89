/*
 * Function object that reruns the calculator screen by packing the composer and the adjusted
 * changed flags into a two-slot array for CalculatorScreen.dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScreenRestartLambda(
    @JvmField internal val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val args = arrayOfNulls<Any>(2)
        args[0] = composer
        // Setting bit 1 forces the rerun; the same flags value goes into the array and is also
        // passed as the last argument.
        val flags = updateChangedFlags(changed or 1)
        args[1] = flags
        // The screen is recomposed through its merged static entry point.
        CalculatorScreen.dispatch(args, -945668307, 945668309, flags)
    }
}
