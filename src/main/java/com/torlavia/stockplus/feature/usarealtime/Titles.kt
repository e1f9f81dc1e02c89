/*
 * Tab labels in page order, so each entry's ordinal is its pager position.
 */
package com.torlavia.stockplus.feature.usarealtime

enum class Titles(val title: String) {
    INFO("이용안내"),
    TICKET("이용권")
}
