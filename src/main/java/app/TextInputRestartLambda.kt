/*
 * Calls TextInputs.TextInput again with the captured text, both callbacks and flags, on the
 * Composer it is given.
 */
package app

import androidx.compose.runtime.Composer
import o.updateChangedFlags

internal class TextInputRestartLambda(private val text: String, private val onValue1: (String)-> Unit, private val onValue2: (String)-> Unit, private val changed: Int, private val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed mask gets bit 0 set first; the p2 argument goes unused.
        TextInputs.TextInput(text, onValue1, onValue2, p1, updateChangedFlags(changed or 1), flags)
    }
}
