package app

/**
 * The main screen's menu state; the main view model starts it at [Initial].
 */
sealed interface MenuState {
    data object Initial : MenuState
}
