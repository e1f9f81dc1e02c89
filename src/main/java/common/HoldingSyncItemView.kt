package common

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * One cell of the import-holdings grid: the firm's logo and name. A tap on an enabled cell hands
 * the firm's sync trade data, the agreement title (the firm's name), the sync target and the
 * account name to [OnTradeClickListener]; a cell whose API the server turned off takes no tap.
 */
class HoldingSyncItemView(context: Context) : LinearLayout(context) {

    fun interface OnTradeClickListener {
        fun onTradeClick(data: SimpleTradeData, agreementTitle: String?, target: HoldingSyncTarget, accountName: String?)
    }

    private val logo = ImageView(context)
    private val name = TextView(context)

    init {
        val density = resources.displayMetrics.density
        orientation = VERTICAL
        gravity = Gravity.CENTER
        minimumHeight = (96 * density).toInt()
        addView(logo, LayoutParams((40 * density).toInt(), (40 * density).toInt()))
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        name.gravity = Gravity.CENTER
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (8 * density).toInt()
        })
    }

    fun bind(row: ImportRow, listener: OnTradeClickListener) {
        name.text = row.firmName
        Glide.with(this).load(row.firmImageUrl).into(logo)
        isEnabled = row.isApiEnabled
        alpha = if (row.isApiEnabled) 1f else 0.4f
        setOnClickListener {
            if (!row.isApiEnabled) return@setOnClickListener
            val target = HoldingSyncTarget.of(row)
            // An exchange links through Upbit and needs no sync info: its data only names it.
            val data = if (target == HoldingSyncTarget.CRIX) {
                SimpleTradeData.create(CountryCode.DOMESTIC, row.firmType, "", "", null)
            } else {
                TradeDataFactory().create(ExchangeCountry.KOREA, row.firmType, false, "")
            }
            listener.onTradeClick(data, row.firmName, target, row.firmName)
        }
    }
}
