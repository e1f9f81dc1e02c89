/*
 * Function object that calls CalculatorScreen.content again with the stored state and the stored
 * changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ContentUpdateScopeLambda(
    @JvmField internal val state: CalculatorState,
    @JvmField internal val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The low bit is set before updateChangedFlags, so content treats this call as forced
        // whatever force holds.
        CalculatorScreen.content(state, composer, updateChangedFlags(changed or 1))
    }
}
