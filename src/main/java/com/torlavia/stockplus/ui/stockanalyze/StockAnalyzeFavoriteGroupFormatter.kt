/*
 * Turns a favorite group into "id:name" text, as a one-argument function object usable wherever a
 * lambda is expected.
 */
package com.torlavia.stockplus.ui.stockanalyze

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlin.jvm.internal.Lambda

/** Formats a favorite group as "id:name". */
internal object StockAnalyzeFavoriteGroupFormatter
    : Lambda<CharSequence?>(1), Function1<FavoriteGroup, CharSequence?> {
    override fun invoke(it: FavoriteGroup): CharSequence {
        val id = it.id
        val name = it.name
        // For example, id 7 with name "Tech" gives "7:Tech".
        return "$id:$name"
    }
}
