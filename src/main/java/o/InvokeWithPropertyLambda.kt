/*
 * Binds one stock entry to a stock callback so it can run as a no-argument function, passing only
 * the entry's stock field.
 */
package o

import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel
import kotlin.jvm.internal.Lambda

internal class InvokeWithPropertyLambda(
    val function: (SearchStock) -> Unit,
    val properties: IntegratedSearchStartViewModel.Item.Stock
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        function(properties.stock)
    }
}
