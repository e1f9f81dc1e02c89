package common

import app.AppPreferences
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import javax.inject.Inject

/**
 * The market holidays the holiday worker keeps, keyed by date ("yyyy.MM.dd"); stored in the app's
 * preferences, where the lock screen and market-state checks read them back.
 */
class HolidayCache @Inject constructor(private val preferences: AppPreferences) {

    /** The holidays saved last; empty before the first save. */
    fun load(): Map<String, BusinessDateHoliday> = preferences.getHolidays()

    /** Replaces the saved holidays with [holidays]. */
    fun save(holidays: Map<String, BusinessDateHoliday>) = preferences.setHolidays(holidays)
}
