package shared

import app.StockMaster

/** The stock's name as analytics events report it. */
fun StockMaster.trackingName(): String = name

/** The stock's short code as analytics events report it. */
fun StockMaster.trackingValue(): String = shortCode
