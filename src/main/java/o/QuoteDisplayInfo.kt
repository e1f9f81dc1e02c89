/*
 * Mutable data holder for one quote row: code, name, a Change defaulting to UNKNOWN, display
 * texts, sortOrder 8, icon size and optional style.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change

data class QuoteDisplayInfo(
    var code: String = "",
    var name: String = "",
    var change: Change = Change.UNKNOWN,
    var displayName: String = "",
    var description: String = "",
    var sortOrder: Int = 8,
    var iconSize: Int = 0,
    var textStyle: QuoteTextStyle.Spec? = null
)
