package realtime

/**
 * The stock detail screen's state: the alarms it shows and whether the asset is a crypto asset.
 */
interface DetailState {
    val alarms: List<Any>
    val isCrix: Boolean

    companion object {
        /** A state with these alarms and nothing else set. */
        @JvmStatic
        fun create(alarms: List<Any>, isCrix: Boolean): DetailUiState =
            DetailUiState(alarms = alarms, isCrix = isCrix)
    }
}
