/*
 * Identifies the top-level group tabs of the detail screen.
 */
package com.torlavia.stockplus.model.data.detail

enum class DetailTabType {
    QUOTE, NEWS, COMMUNITY, PROFIT, INFORMATION
}
