package com.torlavia.stockplus.ui.theme

enum class ThemeCountry(val title: String, val countryCode: String) {
    KOREA("국내", "KOREA"),
    USA("미국", "USA");

    companion object {
        fun fromCountryCode(code: String): ThemeCountry? {
            // Matches on countryCode, not the enum name or title, and returns null when no entry
            // matches.
            return values().find { it.countryCode == code }
        }

        /** A deep link's country parameter: the same country codes. */
        fun fromCode(code: String): ThemeCountry? = fromCountryCode(code)
    }

}
