package realtime

import com.torlavia.stockplus.ui.theme.ThemeCountry

/** The countries the theme home shows, one tab each, in tab order. */
object ThemeCountryTabs {
    @JvmStatic
    fun getCountries(): List<ThemeCountry> = ThemeCountry.entries
}
