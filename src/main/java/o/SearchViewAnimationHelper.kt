/*
 * Provides a LinearLayout that inflates SearchViewBinding into itself and exposes static helpers
 * that fill its title, profile image and click handling. The listener is stored through
 * setListener and read back by the static helpers.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.ProfitEntity
import realtime.loadProfileImage

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from Java or from layout XML.
 */
class SearchViewAnimationHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: SearchViewAnimationListener? = null

    /**
     * Inflating with this as the parent attaches the children directly to this layout while it is
     * being constructed.
     */
    @JvmField
    val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this)

    fun setListener(listener: SearchViewAnimationListener?) {
        this.listener = listener
    }

    interface SearchViewAnimationListener

    companion object {

        @JvmStatic
        fun bind(view: SearchViewAnimationHelper, title: String?, imageUrl: String?, userId: Long) {
            view.binding.titleText.text = title
            // The size comes from a dimension resource already converted to pixels, so
            // COMPLEX_UNIT_PX prevents a second scaling.
            view.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimensionPixelSize(R.dimen.stock_holder_certification_nickname_text).toFloat())
            // The subtitle, extra text and icon are always hidden in this layout, and only the
            // title and image stay visible.
            view.binding.subtitleText.visibility = View.GONE
            view.binding.profileImage.loadProfileImage(imageUrl)
            view.binding.extraText.visibility = View.GONE
            // The title and the image each get their own listener instance, and both carry the
            // same userId, so tapping either one acts the same way.
            view.binding.titleText.setOnClickListener(SearchViewAnimationClickListener(null, view, userId))
            view.binding.profileImage.setOnClickListener(SearchViewAnimationClickListener(null, view, userId))
            view.binding.iconImage.visibility = View.GONE
        }

        @JvmStatic
        fun bindProfit(view: SearchViewAnimationHelper, profitEntity: ProfitEntity?) {
            val listener = view.listener
        }

        @JvmStatic
        fun updateTitle(title: String?, view: SearchViewAnimationHelper, userId: Long) {
            if (title != null && title.length > 0) {
                val listener = view.listener
                return
            }
            val listener = view.listener
        }

        @JvmStatic
        fun updateSubtitle(title: String?, view: SearchViewAnimationHelper, userId: Long) {
            if (title != null && title.length > 0) {
                val listener = view.listener
                return
            }
            val listener = view.listener
        }
    }
}
