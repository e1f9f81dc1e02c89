package app

/** The controls of a screen that an event concerns. */
enum class TrackingElement {
    AMOUNT_INPUT,
}
