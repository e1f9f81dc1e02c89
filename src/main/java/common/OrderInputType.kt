package common

/** The input field of the simple order calculator that a value belongs to. */
enum class OrderInputType {
    QUANTITY,
    AMOUNT,
    PRICE,
}
