/*
 * Forwards a keyword to the result fragment's applyKeyword, adding no checks.
 */
package com.torlavia.stockplus.ui.integrated.result

internal fun runKeywordApply(fragment: IntegratedSearchResultFragment, keyword: String) {
    fragment.applyKeyword(keyword)
}
