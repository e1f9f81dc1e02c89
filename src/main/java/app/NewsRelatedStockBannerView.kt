package app

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * Banner under a news page naming the stocks the article is about. Hidden while it has no stocks;
 * a click on it hands the first stock's code to [onStockClick].
 */
class NewsRelatedStockBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** A related stock: its code and the name shown. */
    data class Stock(val code: String, val name: String)

    private val label = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }

    private var stocks: List<Stock> = emptyList()

    var onStockClick: ((String) -> Unit)? = null

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        isVisible = false
        setOnClickListener { stocks.firstOrNull()?.let { onStockClick?.invoke(it.code) } }
    }

    fun setStocks(stocks: List<Stock>) {
        this.stocks = stocks
        label.text = stocks.joinToString(", ") { it.name }
        isVisible = stocks.isNotEmpty()
    }
}
