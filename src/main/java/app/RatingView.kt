/*
 * Compound view of five stars showing a whole-number rating. setRating marks the first stars up to
 * the rating as selected and the rest as not, and setEnabled tints every star with one of two
 * colours. Selection of the view itself is ignored, so outside selection cannot change the star
 * states.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import binding.LayoutLeadInvestorRatingBarBinding as RatingBinding

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = RatingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Left empty so a selection change does not reach the stars and overwrite what setRating set.
     */
    override fun setSelected(selected: Boolean) {}

    /** The rating last set by [setRating]. */
    private var shownRating = 0

    /** The rating as a property, as screens set it: setting it selects the stars as [setRating] does. */
    var rating: Int
        get() = shownRating
        /**
         * Renamed for the JVM because the generated setter would clash with the setRating method.
         */
        @JvmName("setRatingValue") set(value) = setRating(value)

    fun setRating(rating: Int) {
        shownRating = rating
        // For rating 3, stars 1 to 3 are selected and 4 and 5 are not. Zero or less clears all
        // stars, and five or more selects all.
        listOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        ).forEachIndexed { index, imageView ->
            imageView.isSelected = index < rating
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        listOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        ).forEach { imageView ->
            imageView.imageTintList = ContextCompat.getColorStateList(context, if (enabled) R.color.brand else R.color.g60)
        }
    }
}
