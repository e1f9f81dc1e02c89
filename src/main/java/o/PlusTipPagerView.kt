/*
 * Shows a tappable header over a list of tips, which expands into rows paged three at a time.
 * Tapping the header toggles folding when there are two or more tips, or reports the only tip to
 * the listener. setPlusTipList replaces the shared tip list, folds the view if the content changed
 * and rebuilds page 1. showPage and the prev/next buttons share currentPage and pageCount, and
 * setFold controls which parts are visible and the padding.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip

class PlusTipPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Called with the tapped row's tip, or with the only tip when the header is tapped.
     */
    interface OnTipClickListener {
        fun onTipClick(tip: PlusTip)
    }

    companion object {
        /**
         * Top padding in dp, used only while expanded; at density 2.0 it becomes 16px.
         */
        const val PADDING_DP = 8
    }

    private var listener: OnTipClickListener? = null

    private val binding = PlusTipBinding.inflate(LayoutInflater.from(context), this)
    private val plusTips = mutableListOf<PlusTip>()

    /**
     * Starts folded, so the first setFold(true) in setPlusTipList returns early.
     */
    private var isFolded = true
    private var currentPage = 0
    private var pageCount = 0

    init {
        binding.headerView.setOnClickListener {
            // With one tip the header acts as a link; with no tips a tap does nothing.
            if (plusTips.size > 1) {
                setFold(!isFolded)
            } else {
                plusTips.firstOrNull()?.let { listener?.onTipClick(it) }
            }
        }

        binding.prevButton.setOnClickListener {
            val nextPage = currentPage - 1
            // Pages are 1-based, so the earliest page is 1.
            if (nextPage > 0) {
                showPage(nextPage)
            }
        }
        binding.nextButton.setOnClickListener {
            val nextPage = currentPage + 1
            if (nextPage <= pageCount) {
                showPage(nextPage)
            }
        }
    }

    fun setListener(listener: OnTipClickListener) {
        this.listener = listener
    }

    fun setPlusTipList(list: List<PlusTip>) {
        // Compares elements, so passing the same tips again keeps the current fold state.
        if (plusTips != list) {
            setFold(true)
        }
        plusTips.clear()
        plusTips.addAll(list)
        binding.arrowImage.isVisible = list.size > 1
        binding.titleView.text = if (isFolded) list.firstOrNull()?.title else null
        showPage(currentPage = 1)
    }

    fun setFold(isFold: Boolean) {
        // Views change only on a real transition.
        if (isFolded == isFold) return

        isFolded = isFold

        binding.arrowImage.setImageResource(
            if (isFold) R.drawable.ic16_m_arrow_down else R.drawable.ic16_m_arrow_up
        )
        binding.titleView.text = if (isFold) plusTips.firstOrNull()?.title else null
        binding.tipContainer.isVisible = !isFold && plusTips.size > 1

        // 펼쳐진 상태에서 팁이 3개를 초과하는 경우에만 페이징
        binding.pageControls.isVisible = !isFold && plusTips.size > 3

        // 펼쳐진 상태에서만 상하 패딩값 적용
        binding.root.setPadding(
            0,
            if (isFold) 0 else (PADDING_DP * context.resources.displayMetrics.density).toInt(),
            0,
            if (isFold) 0 else (20 * context.resources.displayMetrics.density).toInt()
        )
    }

    private fun showPage(currentPage: Int) {
        this.currentPage = currentPage
        // For 7 tips, lastIndex is 6, so 6/3+1 gives 3 pages; an empty list gives -1/3, which
        // truncates to 0, so 1 page.
        pageCount = (plusTips.lastIndex / 3) + 1
        binding.pageIndicator.text = "$currentPage/${pageCount}"

        // Prev/Next 버튼
        binding.nextButton.isEnabled = currentPage < pageCount
        binding.nextButton.setColorFilter(
            ContextCompat.getColor(context, if (currentPage < pageCount) R.color.g50 else R.color.g30)
        )
        binding.prevButton.isEnabled = currentPage > 1
        binding.prevButton.setColorFilter(
            ContextCompat.getColor(context, if (currentPage <= 1) R.color.g30 else R.color.g50)
        )

        binding.tipContainer.removeAllViews()
        // On page 3 of 7 tips, dropping 6 and taking 3 leaves one tip, so two blank rows pad the
        // page.
        val tipList = plusTips.drop((currentPage - 1) * 3).take(3)

        // 전체 페이지가 2페이지 이상인 경우 각 페이지마다 아이템이 꽉 찬 상태(3개)로 보여줘야하므로
        // 아이템 개수가 부족한 경우 null 값으로 채움
        val inflateCount = if (pageCount > 1) 3 else tipList.size
        repeat(inflateCount) { index ->
            val tipView = createTipView(tipList.getOrNull(index))
            val layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // childCount counts only this page's rows after removeAllViews, so only gaps between
            // rows get a 10dp margin.
            if (binding.tipContainer.childCount > 0) {
                layoutParams.topMargin = (10 * context.resources.displayMetrics.density).toInt()
            }
            binding.tipContainer.addView(tipView, layoutParams)
        }
    }

    /**
     * A null tip gives an empty row with no click handler.
     */
    private fun createTipView(tip: PlusTip?) = AppCompatTextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        setTextColor(ContextCompat.getColor(context, R.color.g50))

        val typedValue = TypedValue()
        // Uses the theme's standard touch feedback as the row background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)

        text = tip?.title
        tip?.let { clickedTip ->
            setOnClickListener { listener?.onTipClick(clickedTip) }
        }
    }
}
