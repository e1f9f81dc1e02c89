package common

/** Asks a screen to show its tutorial marks; [allowed] is false when the screen may not show them now. */
data class ShowTutorial(val allowed: Boolean) : UiEvent {
    fun isAllowed(): Boolean = allowed
}
