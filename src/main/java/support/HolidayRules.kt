package support

import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import java.util.Objects

/** Checks on the holiday table that the lock screen reads. */
object HolidayRules {
    /** The table must be present; an empty table is valid (no day has an entry). */
    @JvmStatic
    fun validate(holidays: Map<String, BusinessDateHoliday>?) {
        Objects.requireNonNull(holidays, "holidays")
    }
}
