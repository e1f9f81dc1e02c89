package o

/** Whether the shown asset can be ordered now: normally, or not while its trading is suspended. */
enum class OrderStatus {
    NORMAL,
    SUSPENDED,
}
