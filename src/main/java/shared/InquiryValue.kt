package shared

/** The part of the screen a SimpleInquiryPath opens; [code] is its value in a link. */
enum class InquiryValue(val code: String) {
    ACCOUNT("account"),
    ORDER("order"),
    CONFIRM("confirm"),
    PRIMARY("primary"),
    SECONDARY("secondary"),
    SIMPLE_TRADE("simple_trade"),
}
