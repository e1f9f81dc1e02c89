package o

import app.StockMaster

/** The stock as a click event on a chart or list reports it: its name and short code. */
fun StockMaster.toChartItem(): String = "$name($shortCode)"
