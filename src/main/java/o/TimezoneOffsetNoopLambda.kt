/*
 * A shared SearchStock callback that ignores the stock it receives and does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object TimezoneOffsetNoopLambda : Lambda<Unit>(1), (SearchStock) -> Unit {

    override fun invoke(searchStock: SearchStock) {
    }
}
