package common

/**
 * A screen that can show a scrim over its content; while [isScrimVisible] is true the scrim takes
 * the back press.
 */
interface ScrimVisibilityProvider {
    fun isScrimVisible(): Boolean
}
