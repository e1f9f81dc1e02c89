package o

import app.StockMaster
import shared.trackingName
import shared.trackingValue

/** The stock as a click event on a chart or list reports it: its name and short code. */
fun StockMaster.toChartItem(): String = "${trackingName()}(${trackingValue()})"
