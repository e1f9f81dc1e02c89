/*
 * Maps a theme entity's country code to the first matching ThemeCountry, falling back to KOREA
 * when no code matches.
 */
package o

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import com.torlavia.stockplus.ui.theme.ThemeCountry

fun ThemeEntity.toThemeCountry(): ThemeCountry {
    return ThemeCountry.entries
        .firstOrNull { it.countryCode == country }
        ?: ThemeCountry.KOREA
}
