/*
 * Report categories, each carrying a string value identical to its constant name.
 */
package com.torlavia.stockplus.core.model.social

/**
 * value here is only a constructor parameter; the init block copies it into the declared value
 * property.
 */
enum class ReportType(value: String) {
    SPAM("SPAM"),
    ILLEGAL_INFO("ILLEGAL_INFO"),
    OBSCENE("OBSCENE"),
    PROFANITY("PROFANITY"),
    PERSONAL_INFO("PERSONAL_INFO"),
    DUPLICATION("DUPLICATION"),
    DEFAMATION("DEFAMATION"),
    ETC("ETC");

    val value: String

    init {
        this.value = value
    }
}
