package shared

import o.ThemeHomeThemeListAdapter

/** The update tab's themes, each with its last update date, logged under the provider's title. */
class ThemeHomeUpdateAdapter(titleProvider: ThemeItemLogger.TitleProvider) :
    ThemeHomeThemeListAdapter(titleProvider.getTitle(), { "" }, showDate = true)
