/*
 * A compound view showing an icon and a text badge in either a brand or a neutral style. Switching
 * style swaps the icon drawable, the text colour and the boldness.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import app.BadgeDrawable

class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = BadgeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays empty until setIconName is called.
     */
    private var iconName: String = ""

    /**
     * Lazy, so this drawable captures iconName at the first showBrand call. setIconName must come
     * before that call, because a drawable that already exists never sees later name changes.
     */
    private val brandDrawable: BadgeDrawable by lazy {
        BadgeDrawable(
            iconName,
            ContextCompat.getColor(context, R.color.brand),
            ContextCompat.getColor(context, R.color.bg_brand)
        )
    }

    private val neutralDrawable: BadgeDrawable by lazy {
        BadgeDrawable(
            iconName,
            ContextCompat.getColor(context, R.color.g60),
            ContextCompat.getColor(context, R.color.badge_bg_neutral)
        )
    }

    /**
     * Only affects drawables not yet created by showBrand or showNeutral.
     */
    fun setIconName(iconName: String) {
        this.iconName = iconName
    }

    fun showBrand() {
        with(binding) {
            icon.setImageDrawable(brandDrawable)
            text.setTextColor(ContextCompat.getColor(context, R.color.brand))
            // Brand text is bold, while the neutral style resets it to the default weight.
            text.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun showNeutral() {
        with(binding) {
            icon.setImageDrawable(neutralDrawable)
            text.setTextColor(ContextCompat.getColor(context, R.color.g60))
            text.typeface = Typeface.DEFAULT
        }
    }
}
