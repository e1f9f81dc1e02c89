/*
 * Sort order for replies, ascending or descending.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its constant name exactly.
 */
enum class ReplySortType {
    @SerializedName("ASC")
    ASC,

    @SerializedName("DESC")
    DESC,
}
