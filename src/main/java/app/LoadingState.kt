package app

/**
 * The main screen's loading state; the main view model starts it at [Initial].
 */
sealed interface LoadingState {
    data object Initial : LoadingState
}
