package o

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity

/** The view count tab's themes; a tapped theme opens with [keyProvider]'s key. */
class ThemeHomeViewcountListAdapter(keyProvider: AdapterConfig.KeyProvider) :
    ThemeHomeThemeListAdapter<ThemeEntity>(LABEL, { keyProvider.key() }) {

    private companion object {
        const val LABEL = "테마홈_조회수순"
    }
}
