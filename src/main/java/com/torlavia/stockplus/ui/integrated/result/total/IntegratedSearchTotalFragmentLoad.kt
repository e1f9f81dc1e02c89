/*
 * Runs a search for one query after first resetting the fragment's repository, so earlier state is
 * cleared beforehand.
 */
package com.torlavia.stockplus.ui.integrated.result.total

class IntegratedSearchTotalFragmentLoad(
    private val fragment: IntegratedSearchTotalFragment,
    private val query: String,
) {
    suspend fun run() {
        fragment.repository.reset()
        fragment.search(query)
    }
}
