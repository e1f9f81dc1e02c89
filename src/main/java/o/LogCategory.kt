package o

/**
 * The part of a screen an event comes from (a mode, a list, a keypad). [PRIMARY] and [SECONDARY]
 * are the two order modes whose flagged actions [EventLogger] also records as a tracked event.
 */
enum class LogCategory {
    ALTERNATE,
    CALCULATOR,
    CHART_LIST,
    DEFAULT,
    INQUIRY,
    PRIMARY,
    SECONDARY,
    SIMPLE_CALCULATOR,
    STANDARD,
    // The login screen's back press, by the sign-in page it left.
    BACK_PASSWORD,
    BACK_PIN,
    BACK_PATTERN,
    BACK_BIOMETRIC,
    BACK_CERTIFICATE,
}
