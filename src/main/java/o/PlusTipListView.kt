package o

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torlavia.stockplus.core.model.zendesk.PlusTip

/**
 * The plus-tip list of the detail screens: the paged tip view ([PlusTipPagerView]), telling its
 * listener which tip was clicked.
 */
class PlusTipListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnPlusTipClickListener {
        fun onPlusTipClick(tip: PlusTip)
    }

    /** The listener under the name the bottom sheets implement. */
    interface Listener : OnPlusTipClickListener

    private val pagerView = PlusTipPagerView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: OnPlusTipClickListener) {
        pagerView.setListener(object : PlusTipPagerView.OnTipClickListener {
            override fun onTipClick(tip: PlusTip) {
                listener.onPlusTipClick(tip)
            }
        })
    }

    fun setPlusTipList(list: List<PlusTip>) {
        pagerView.setPlusTipList(list)
    }
}
