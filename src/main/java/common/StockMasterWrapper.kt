package common

import app.StockMaster

/** One stock master as the trading screens receive it in the picked-stock list (STOCK_MASTER_LIST). */
class StockMasterWrapper(val stockMaster: StockMaster)
