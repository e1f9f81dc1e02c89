package common

import realtime.StockItem

/** A stock traded in a foreign currency (the detail screen's alarm screen opens it as foreign). */
interface ForeignStockItem : StockItem
