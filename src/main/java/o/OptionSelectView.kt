/*
 * Shows four option labels with a selector behind the chosen one, and reports label taps as
 * OptionType values. Each tap goes from that label's click listener to the one registered
 * listener, and if none is set the tap is ignored. setOptionSelectLayout restyles the title, the
 * labels, the divider and the selector from the chosen type and the enableConfig flag. It also
 * re-anchors the selector's constraints so that it sits on the chosen label. Every call recomputes
 * all four labels, so only the latest call decides how the view looks.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.OptionType

class OptionSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the option layout, passing this view as the parent.
     */
    private val binding = OptionSelectBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only one listener is kept: a later set replaces the earlier one, and while it is null taps
     * do nothing.
     */
    private var onClickedOptionListener: OnClickedOptionListener? = null

    fun interface OnClickedOptionListener {
        fun onOptionClick(option: OptionType)
    }

    fun setOnClickedOptionListener(onClickedOptionListener: OnClickedOptionListener) {
        this.onClickedOptionListener = onClickedOptionListener
    }

    /**
     * Each label reports its own fixed OptionType. The listener is read at tap time, so a listener
     * set after init still receives taps.
     */
    init {
        binding.everyText.setOnClickListener { onClickedOptionListener?.onOptionClick(OptionType.EVERY) }
        binding.amountText.setOnClickListener { onClickedOptionListener?.onOptionClick(OptionType.AMOUNT) }
        binding.rateText.setOnClickListener { onClickedOptionListener?.onOptionClick(OptionType.RATE) }
        binding.defaultText.setOnClickListener { onClickedOptionListener?.onOptionClick(OptionType.DEFAULT) }
    }

    /**
     * Setting enableConfig to false switches the colors and selector drawable to their other set,
     * but the click listeners stay attached.
     */
    fun setOptionSelectLayout(type: OptionType, enableConfig: Boolean) {
        binding.titleText.setTextColor(
            ContextCompat.getColor(
                context,
                if (enableConfig) R.color.g90 else R.color.g40,
            )
        )

        // This when covers all four types, so adding an OptionType needs a branch here and in each
        // constraint mapping below.
        val view = when (type) {
            OptionType.DEFAULT -> binding.defaultText
            OptionType.AMOUNT -> binding.amountText
            OptionType.RATE -> binding.rateText
            OptionType.EVERY -> binding.everyText
        }

        // Only the chosen label is bold, and every other label is reset to the default typeface so
        // that an earlier selection does not stay bold.
        listOf(binding.defaultText, binding.amountText, binding.rateText, binding.everyText).forEach {
            //isBold
            it.typeface = if (it == view) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            //color
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it == view) {
                        // Chosen label is g90 when enabled and g50 when disabled.
                        if (enableConfig) R.color.g90 else R.color.g50
                    } else {
                        // Unchosen labels are g60 when enabled and g40 when disabled.
                        if (enableConfig) R.color.g60 else R.color.g40
                    }
                )
            )
        }

        //background
        binding.selectorView.apply {
            setBackground(
                ContextCompat.getDrawable(
                    context,
                    if (enableConfig) R.drawable.selector_certification_option else R.drawable.selector_certification_option_disable
                )
            )

            // Moves the selector under the chosen option; non-constraint params become null
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Each type sets exactly one start anchor and one end anchor and sets the other
                // two to UNSET, because a stale anchor from an earlier call would still pull on
                // the selector. For example, AMOUNT gives startToEnd = defaultText and endToStart
                // = rateText, so the selector spans the slot between those two labels.
                startToStart = when (type) {
                    OptionType.DEFAULT -> {
                        // DEFAULT is the first slot, so its start lines up with the divider's
                        // start.
                        binding.dividerView.id
                    }

                    OptionType.AMOUNT -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }

                    OptionType.RATE -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }

                    OptionType.EVERY -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }
                }
                startToEnd = when (type) {
                    OptionType.DEFAULT -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }

                    OptionType.AMOUNT -> {
                        binding.defaultText.id
                    }

                    OptionType.RATE -> {
                        binding.amountText.id
                    }

                    OptionType.EVERY -> {
                        binding.rateText.id
                    }
                }
                // Only EVERY, the last slot, ends at the divider's end, while the other types end
                // at the start of the next label.
                endToEnd = when (type) {
                    OptionType.DEFAULT -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }

                    OptionType.AMOUNT -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }

                    OptionType.RATE -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }

                    OptionType.EVERY -> {
                        binding.dividerView.id
                    }
                }
                endToStart = when (type) {
                    OptionType.DEFAULT -> {
                        binding.amountText.id
                    }

                    OptionType.AMOUNT -> {
                        binding.rateText.id
                    }

                    OptionType.RATE -> {
                        binding.everyText.id
                    }

                    OptionType.EVERY -> {
                        ConstraintLayout.LayoutParams.UNSET
                    }
                }
            }
        }

        //lineColor
        binding.dividerView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (enableConfig) R.color.line_normal else R.color.line_light,
            )
        )
    }
}
