package o

/** The label a logged event carries: which option or state the action concerned. */
enum class LogLabel {
    OFF,
    ON,
    ORDER,
    PRIMARY,
    SECONDARY,
    DEFAULT,
}
