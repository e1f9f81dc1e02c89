/*
 * A FrameLayout that shows a stock tag's name from a data-bound layout. bind stores the tag and an
 * optional listener, then sets a shortened label. A tap forwards the tag to the listener, or opens
 * DetailActivity for the tag's code when no listener is set. A tap before bind does nothing.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import databinding.LayoutIntegratedSearchStockTagBinding

class BorderCache @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<LayoutIntegratedSearchStockTagBinding>(
        LayoutInflater.from(context),
        R.layout.layout_integrated_search_stock_tag,
        this,
        true
    ).also {
        it.root.setOnClickListener { v ->
            val stockTag = stockTag
            if (stockTag != null) {
                val listener = listener
                if (listener != null) {
                    listener.onClick(stockTag)
                } else {
                    context.startActivity(
                        DetailActivity
                            .createIntent(context, stockTag.code)
                    )
                }
            }
        }
    }
    private var stockTag: EcPointFormatEcPointFormatVerifier? = null
    private var listener: StockTagClickListener? = null

    fun bind(stockTag: EcPointFormatEcPointFormatVerifier, listener: StockTagClickListener?) {
        this.stockTag = stockTag
        this.listener = listener

        var label = stockTag.name
        // Names longer than 7 characters are cut to 7 plus an ellipsis, so "ABCDEFGHIJ" becomes
        // "ABCDEFG…". A name of exactly 7 stays whole.
        if (label.length > 7) {
            label = label.substring(0, 7) + "…"
        }

        binding.nameText.text = label
    }

    interface StockTagClickListener {
        fun onClick(stockTag: EcPointFormatEcPointFormatVerifier)
    }
}
