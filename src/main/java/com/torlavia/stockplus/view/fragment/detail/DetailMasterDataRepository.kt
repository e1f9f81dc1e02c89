package com.torlavia.stockplus.view.fragment.detail

import app.StockMasterDao
import com.torlavia.stockplus.KSApp
import common.Realtime
import common.StockSymbol
import realtime.marketCountry

/** The master records the detail pages load their asset from. */
class DetailMasterDataRepository(private val stockMasterDao: StockMasterDao) {

    /** The asset of a stock's short code; null when the master data does not hold the code. */
    suspend fun loadRealtime(shortCode: String): Realtime? =
        stockMasterDao.findByShortCode(shortCode)?.let { StockSymbol(it.code, it.marketCountry()) }
}

/** The detail pages' master data, over the application's stock master table. */
fun KSApp.masterDataRepository(): DetailMasterDataRepository = DetailMasterDataRepository(stockMasterDao)
