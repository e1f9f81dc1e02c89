package common

/** A stock shown on the detail screen: its code, and whether fundamental scores exist for it. */
interface StockTarget : DetailTarget {
    fun itemCode(): String

    fun supportsFundamentals(): Boolean
}
