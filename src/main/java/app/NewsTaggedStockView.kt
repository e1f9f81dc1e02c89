/*
 * Shows a stock as a styled tag with a truncated name and opens that stock's detail screen when
 * tapped. bind styles the tag text on the inflated binding and installs the click handling. The
 * static companion helpers do the same detail opening for a TaggedStockItem and can run an
 * optional callback.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import binding.LayoutNewsTaggedStockBinding
import o.TextViewFormatter

class NewsTaggedStockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this frame at construction, so the tag views exist before bind is
     * called.
     */
    val binding : LayoutNewsTaggedStockBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_news_tagged_stock, this, true)

    fun bind(data: TaggedStock, clickListener:((TaggedStock)->Unit)?) {
        binding.tagText.setTextColor(ContextCompat.getColor(context, R.color.g60))
        binding.tagText.background = ContextCompat.getDrawable(binding.tagText.context, R.drawable.news_scrap_rounded_tag_main)
        binding.tagText.text = TextViewFormatter.truncate(data.stockName(), 7, 0)

        // Each bind replaces the root's click listener. The detail screen is started before the
        // optional callback receives the clicked item.
        binding.root.setOnClickListener {
            it.context.startActivity(DetailActivity.createIntent(context, data.stockCode()))
            clickListener?.invoke(data)
        }
    }

    companion object {
        // Opens the stock detail screen for the clicked item and reports its code
        @JvmStatic
        fun handleClick(it: NewsTaggedStockView, data: TaggedStockItem, clickListener:((String)-> Unit)?, view: View) {
            // The intent is built with the tag view's context but started from the clicked view's
            // context.
            view.context.startActivity(DetailActivity.createIntent(it.context, data.stockCode))
            clickListener?.invoke(data.stockCode)
        }

        @JvmStatic
        fun invokeCallback(callback: (() -> Unit)?) {
            // A null callback makes this a no-op.
            callback?.invoke()
        }
    }
}
