package common

/** The market a simple trade is for: a Korean (domestic) stock or a foreign one. */
enum class CountryCode {
    DOMESTIC,
    FOREIGN,
}
