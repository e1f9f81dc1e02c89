package shared

import o.ThemeHomeThemeListAdapter

/**
 * The rate tab's themes; a tapped theme opens with [keyProvider]'s key and the period of
 * [periodProvider] (the tab's chosen rate period).
 */
class ThemeHomeRateSmallFooterAdapter(keyProvider: () -> String, periodProvider: () -> String) :
    ThemeHomeThemeListAdapter<Any?>(LABEL, { keyProvider() }, { periodProvider() }) {

    private companion object {
        const val LABEL = "테마홈_등락률순"
    }
}
