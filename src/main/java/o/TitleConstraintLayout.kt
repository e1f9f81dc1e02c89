/*
 * A ConstraintLayout that inflates its title layout into itself and fills its parent. It shows the
 * title bold while selected and normal otherwise.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

class TitleConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context, attrs
) {
    val binding: TitleLayoutBinding =
        TitleLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this
        )

    init {
        // Set in init, so these match-parent params hold unless a parent adds the view with its
        // own params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun setTitle(
        title: String
    ) {
        binding.titleView.text = title
    }

    override fun setSelected(
        selected: Boolean
    ) {
        // super runs first so the selected state is stored before the typeface changes. A null
        // typeface means Android picks its default family in the chosen style.
        super.setSelected(
            selected
        )
        binding.titleView.setTypeface(
            null,
            if (selected) Typeface.BOLD else Typeface.NORMAL
        )
    }
}
