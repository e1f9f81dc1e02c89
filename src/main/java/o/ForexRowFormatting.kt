package o

import android.widget.TextView
import com.torlavia.stockplus.core.model.quotation.Change
import java.util.Date

// The cell formats of the forex list rows (ForexAdapter).

/** The date or time text of a row, parsed by [DateFormatter]. */
fun String.toDate(): Date = DateFormatter.toDate(this)

/** The date in [pattern] (Korean locale). */
fun Date.format(pattern: String): String = DateFormatter.format(this, pattern)

/** The colour resource of the change (rise, fall or flat). */
fun Change.chageColor(): Int = getColorRes()

/** The change's small arrow before the text, tinted in its colour. */
fun TextView.setChangeTextSmallIcon(change: Change) = bindChangeTextSmallIcon(change)

/** The amount with [fractionDigits] decimals, grouped. */
fun Double.formatAmount(fractionDigits: Int): String = NumberFormatter.formatDecimal(this, fractionDigits)
