/*
 * Holds the arguments of one stockItem call and replays them on invoke, using its own stored flags
 * instead of the integer the Composer passes in.
 */
package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel
import kotlin.jvm.internal.Lambda

// Re-runs stockItem with its original arguments when its scope recomposes
internal class ComposableCallLambda(
    val properties: IntegratedSearchStartViewModel.Item.Stock,
    val function: (SearchStock) -> Unit,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the stored changed mask before it goes through
        // updateChangedFlags, while default is passed on unchanged.
        IntegratedSearchStartScreen.stockItem(properties, function, composer, updateChangedFlags(changed or 1), default)
    }
}
