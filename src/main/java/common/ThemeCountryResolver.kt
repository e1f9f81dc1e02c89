package common

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

/** The country of a theme, from its country code; null when the code matches no country. */
object ThemeCountryResolver {
    fun countryOf(theme: ThemeEntity): ThemeCountry? = ThemeCountry.fromCountryCode(theme.country)

    fun resolve(theme: ThemeEntity): ThemeCountry? = countryOf(theme)
}
