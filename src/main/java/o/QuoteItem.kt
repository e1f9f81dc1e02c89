/*
 * Holds one quote row's display values; every field is nullable and null by default except index,
 * which defaults to 8.
 */
package o

import android.text.Spanned
import com.torlavia.stockplus.core.model.quotation.Change

data class QuoteItem(
    val index: Int = 8,

    val title: String? = null,
    val subtitle: String? = null,
    val message: Spanned? = null,

    val code: String? = null,
    val name: String? = null,
    val price: String? = null,
    val rate: String? = null,
    val volume: String? = null,

    val change: Change? = null,
)
