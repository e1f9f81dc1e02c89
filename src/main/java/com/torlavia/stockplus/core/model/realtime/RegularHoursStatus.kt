package com.torlavia.stockplus.core.model.realtime

enum class RegularHoursStatus(val type: String) {
    UNDEFINED("UNDEFINED"),
    BEFORE("BEFORE"),
    CONTINUOUS("CONTINUOUS"),
    CLOSING("CLOSING");

    companion object {
        private val items = entries.associateBy { it.type }
        @JvmStatic
        fun findType(type: String?): RegularHoursStatus {
            // Unknown or null type strings fall back to UNDEFINED instead of throwing, so new
            // server values never crash parsing.
            return items[type] ?: UNDEFINED
        }

        /** The status of a quote feed's status name (the names are the types). */
        @JvmStatic
        fun fromName(name: String?): RegularHoursStatus = findType(name)
    }
}
