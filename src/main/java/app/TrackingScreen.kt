package app

/** The screens the order and list events are logged on. */
enum class TrackingScreen {
    DEFAULT,
    ORDER,
    SELECTABLE_LIST,
}
