package app

/**
 * Steps of the custom notification form: the title, subtitle and message fields, and the default
 * state with no field in focus.
 */
enum class RequestPushPermissionStep {
    TITLE,
    SUBTITLE,
    MESSAGE,
    DEFAULT
}
