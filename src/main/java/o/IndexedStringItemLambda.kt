/*
 * Builds the content of one lazy list entry for keyword strings. It looks up the keyword at the
 * given index, puts a width spacer before it and draws it through keywordItem with both callbacks.
 * Only the last index also gets a trailing spacer.
 */
package o

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import kotlin.jvm.internal.Lambda

class IndexedStringItemLambda(
    val list: List<String>,
    val function: (String) -> Unit,
    val function1: (PopularKeywordItem) -> Unit,
    val list1: List<*>
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        itemContent(scope, index, composer, changed)
    }

    fun itemContent(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // An index outside list throws here, before any spacer or keyword is drawn.
        val keyword = list[index]
        // The first item gets a wider leading gap, the last one an extra trailing gap
        SpacerKt.Spacer(SizeKt.width_3ABfNKs_2(Modifier.Companion_2, Dp.constructor_impl(if (index == 0) 13.0f else 8.0f)), composer, 0)
        IntegratedSearchStartScreen.keywordItem(keyword, function, function1, composer, 0, 0)
        // The last position is measured against list1's size. With list1 holding 2 entries, index
        // 0 gets 13 dp before it, and index 1 gets 8 dp before it and 13 dp after.
        if (index == list1.size - 1) {
            SpacerKt.Spacer(SizeKt.width_3ABfNKs_2(Modifier.Companion_2, Dp.constructor_impl(13.0f)), composer, 6)
        }
    }
}
