package common

/**
 * Events of the detail screen.
 */
sealed class DetailEvent {
    object Reset : DetailEvent()
}
