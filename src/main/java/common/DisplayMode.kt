package common

/**
 * How the detail screen is shown.
 */
enum class DisplayMode {
    PRIMARY,
    DEFAULT,
}
