/*
 * A shared popular-keyword callback that ignores its argument and does nothing.
 */
package o

import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import kotlin.jvm.internal.Lambda

internal object PopularKeywordNoopLambda : Lambda<Unit>(1), (PopularKeywordItem) -> Unit {

    override fun invoke(popularKeywordItem: PopularKeywordItem) {
    }
}
