package shared

/** The calculator's input fields, in keypad order. */
enum class InputField {
    QUANTITY,
    AMOUNT,
    PRICE,
}
