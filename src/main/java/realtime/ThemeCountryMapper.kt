package realtime

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

/**
 * The country tab of a theme, from the theme's country code; null when the code matches no tab.
 */
object ThemeCountryMapper {
    fun toCountry(theme: ThemeEntity): ThemeCountry? = ThemeCountry.fromCountryCode(theme.country)

    /** The theme's country, KOREA when its code matches no tab (the detail screen's default). */
    fun countryOf(theme: ThemeEntity): ThemeCountry = toCountry(theme) ?: ThemeCountry.KOREA
}
