/*
 * An entry's ordinal is its pager page, and its name is matched against the "tab" argument.
 */
package com.torlavia.stockplus.ui.newanddigging

enum class NewsAndDiggingTab {
    NEWS, DIGGING
}
