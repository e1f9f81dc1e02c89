package shared

/** Which side a calculator works for: the primary (buy) or the secondary (sell) form. */
enum class CalculatorMode {
    PRIMARY,
    SECONDARY,
}
