package app.core

/**
 * How good the device's network connection is, from none at all to a fast one; the content-card
 * channel starts and stops on changes into or out of [NONE].
 */
enum class NetworkLevel {
    NONE,
    BAD,
    GOOD,
    GREAT
}
