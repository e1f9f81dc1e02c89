package app

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import common.AssetMaster
import common.dpToPx

/** One symbol of a group card: the asset's name in a chip; a tap runs the card's action. */
class SymbolChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        maxLines = 1
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, R.color.g90))
        val horizontal = 8f.dpToPx()
        val vertical = 4f.dpToPx()
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    fun bind(master: AssetMaster, onClick: () -> Unit) {
        text = master.name
        contentDescription = master.name
        setOnClickListener { onClick() }
    }
}
