/*
 * Provides a fixed list of theme countries, Korea then USA, and a visible-count constant.
 */
package app

import com.torlavia.stockplus.ui.theme.ThemeCountry

object ThemeCountries {

    private val countries = listOf(
        ThemeCountry.KOREA,
        ThemeCountry.USA
    )

    val countryList: List<ThemeCountry>
        get() = countries

    const val visibleCount = 8
}
