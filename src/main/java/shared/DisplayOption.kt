package shared

/** How a SimpleInquiryPath's screen shows; [code] is its value in a link. */
enum class DisplayOption(val code: String) {
    DEFAULT("default"),
    USER("user"),
}
