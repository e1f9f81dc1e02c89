package common

/** Unit of a simple order's initial value: a number of shares or an amount of money. */
enum class InitialValueType {
    QUANTITY,
    AMOUNT,
}
