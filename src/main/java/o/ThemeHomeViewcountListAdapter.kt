package o

/** The view count tab's themes; a tapped theme opens with [keyProvider]'s key. */
class ThemeHomeViewcountListAdapter(keyProvider: AdapterConfig.KeyProvider) :
    ThemeHomeThemeListAdapter(LABEL, { keyProvider.key() }) {

    private companion object {
        const val LABEL = "테마홈_조회수순"
    }
}
