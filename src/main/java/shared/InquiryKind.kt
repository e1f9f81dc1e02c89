package shared

/** The screen an inquiry of a SimpleInquiryPath comes from; [code] is its value in a link. */
enum class InquiryKind(val code: String) {
    DEFAULT("default"),
    SIMPLE_TRADE("simple_trade"),
    ORDER("order"),
}
