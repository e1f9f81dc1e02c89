package o

import app.StockMaster
import common.StockEventLabels

/** The keyword a stock click is logged with: the stock's market (domestic or foreign). */
fun StockMaster.trackingKeyword(): String = StockEventLabels.labelOf(this)

/** The option a stock click is logged with: the stock's code. */
fun StockMaster.trackingOption(): String = code
