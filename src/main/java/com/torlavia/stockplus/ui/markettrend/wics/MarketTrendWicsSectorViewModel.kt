/*
 * Turns the injected repository into a paged stream of WICS sector items, exposed under two
 * property names.
 */
package com.torlavia.stockplus.ui.markettrend.wics

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import common.MarketTrendWicsSectorPagingSource
import common.MarketTrendWicsSectorRepository
import javax.inject.Inject

class MarketTrendWicsSectorViewModel @Inject constructor(
    private val repository: MarketTrendWicsSectorRepository
) : ViewModel() {

    /**
     * The factory lambda builds a new paging source each time the Pager asks for one, such as
     * after invalidation, and requests pages of 20 items.
     */
    val pages = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { MarketTrendWicsSectorPagingSource(repository) }
    ).flow

    /** The pages under the name the sector list screen collects them by. */
    val sectorPagingFlow
        get() = pages
}
