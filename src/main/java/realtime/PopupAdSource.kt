package realtime

/** The ads the exit dialog shows: loaded by refresh, one view used up by clear. */
interface PopupAdSource {
    fun refresh()

    fun clear()

    fun ads(): List<SquareAd>

    fun hasAds(): Boolean
}
