package o

import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData

/** The AI chart-analysis stock list's callbacks. */
object StockSelectCallbacks {
    interface Listener {
        /** A recommended stock was tapped. */
        fun onStockSelected(stockData: AIChartAnalysisStockData)
    }
}
