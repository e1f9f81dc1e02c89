package shared

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import o.ThemeHomeThemeListAdapter

/** The update tab's themes, each with its last update date, logged under the provider's title. */
class ThemeHomeUpdateAdapter(titleProvider: ThemeItemLogger.TitleProvider) :
    ThemeHomeThemeListAdapter<ThemeEntity>(titleProvider.getTitle(), { "" }, showDate = true)
