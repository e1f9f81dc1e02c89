package com.torlavia.stockplus.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.AskBid
import common.DimensionUtils as DimenUtils
import o.OrderbookPopupBinding

// The popup binding's views under the names this layout gives them: the selected price's box, the
// ask/bid bubble below the row, the alarm arrow, and the two lines framing the row.
private val OrderbookPopupBinding.priceText get() = priceView
private val OrderbookPopupBinding.bubble get() = layout
private val OrderbookPopupBinding.arrow get() = closeImage
private val OrderbookPopupBinding.topLine: View get() = root.findViewById(R.id.top_line)
private val OrderbookPopupBinding.bottomLine: View get() = root.findViewById(R.id.bottom_line)

/** The popup's clicks go to [handler]: background = dismissed, title = hidden, arrow = price tapped. */
private fun OrderbookPopupBinding.setClickHandler(handler: OrderbookPopupLayout.OrderbookClickHandler) =
    setListener(object : OrderbookPopupLayout.OnPopupClickListener {
        override fun onClickBackground() = handler.onDismissed()
        override fun onClickImage(price: Double) = handler.onPriceTapped(price)
        override fun onClickTitle() = handler.onHidden()
        override fun onClickAskBid(askBid: AskBid, price: Double) = handler.onAskBidTapped(askBid, price)
    })

class OrderbookPopupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    interface OnOrderbookPopupLayoutListener {
        fun layoutShowingCallback(isShow: Boolean)
    }

    var listener: OnOrderbookPopupLayoutListener? = null

    val binding by lazy { OrderbookPopupBinding.inflate(LayoutInflater.from(context), this) }
    private var showAlarm = true

    fun setOnOrderbookPopupLayoutListener(listener: OnOrderbookPopupLayoutListener) {
        this.listener = listener
    }

    fun setClickHandler(handler: OrderbookClickHandler) {
        binding.setClickHandler(handler)
    }

    fun hide() {
        // The listener only fires on a real VISIBLE to GONE change, so repeated hide calls send
        // one callback.
        if (binding.root.visibility == View.VISIBLE) {
            binding.root.visibility = View.GONE
            listener?.layoutShowingCallback(false)
        }
    }

    override fun setVisibility(visibility: Int) {
        // Visibility goes to the inflated root rather than to this layout, which is why hide()
        // checks binding.root.
        binding.root.visibility = visibility
    }

    fun setShowAlarm(show: Boolean) {
        showAlarm = show
    }

    fun setPriceText(price: String?) {
        binding.priceText.text = price
    }

    fun setSelectedView(view: View) {
        val h = view.height

        // 루트 레이아웃 기준으로 선택한 값의 좌표 구하기
        val rootLayoutLocation = IntArray(2)
        // Both positions are taken in window coordinates, so subtracting the root's Y gives the
        // selected view's offset inside this popup, which is what the topMargin values below need.
        binding.root.getLocationInWindow(rootLayoutLocation)
        val priceLocation = IntArray(2)
        view.getLocationInWindow(priceLocation)
        val priceY = priceLocation[1]
        val top = priceY - rootLayoutLocation[1]

        // 선택한 가격으로 전체 라인 이동
        val priceTextParams =
            binding.priceText.layoutParams as RelativeLayout.LayoutParams
        // The price box is 1.4dp larger than the selected view and shifted up by 0.7dp, so it
        // overhangs by 0.7dp on each side and frames the original price.
        priceTextParams.width = view.width + DimenUtils.toPx(1.4f)
        priceTextParams.height = view.height + DimenUtils.toPx(1.4f)
        priceTextParams.topMargin = top - DimenUtils.toPx(0.7f)
        binding.priceText.layoutParams = priceTextParams

        // 선택한 가격 전체 배경 영역 이동
        val bubbleParams =
            binding.bubble.layoutParams as RelativeLayout.LayoutParams
        bubbleParams.height = h
        val m = DimenUtils.toPx(4.0f)
        // The bubble normally sits below the selected row with a 4dp gap; for example top 300, h
        // 40, gap 10 gives a topMargin of 350.
        bubbleParams.topMargin = top + h + m
        // 높이를 초과하는 경우는 방향을 반대로 해서 보여줌
        if (bubbleParams.topMargin + h + m >= measuredHeight) {
            // If the bubble would reach the popup's measured height, it is flipped above the row,
            // keeping the same gap.
            bubbleParams.topMargin = top - bubbleParams.height - m
        }
        binding.bubble.layoutParams = bubbleParams

        // 알림 표시 여부에 따라 화살표 영역 노출
        val arrowView = binding.arrow
        // The arrow only reflects the flag as it was at this call; changing setShowAlarm
        // afterwards has no effect until setSelectedView runs again.
        arrowView.visibility = if (showAlarm) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 라인 선택한 가격으로 이동
        val topLineParams = binding.topLine.layoutParams as RelativeLayout.LayoutParams
        topLineParams.height = h
        topLineParams.topMargin = top
        binding.topLine.layoutParams = topLineParams

        // 라인 선택한 가격으로 이동
        val bottomLineParams = binding.bottomLine.layoutParams as RelativeLayout.LayoutParams
        bottomLineParams.height = h
        bottomLineParams.topMargin = top
        binding.bottomLine.layoutParams = bottomLineParams
    }

    /** The clicks the popup binding reports (see OrderbookPopupBindingImpl). */
    interface OnPopupClickListener {
        fun onClickBackground()
        fun onClickImage(price: Double)
        fun onClickTitle()
        fun onClickAskBid(askBid: AskBid, price: Double)
    }

    interface OrderbookClickHandler {
        fun onAskBidTapped(askBid: AskBid, itemInfoIndex: Double)
        fun onDismissed()
        fun onHidden()
        fun onPriceTapped(price: Double)
    }
}
