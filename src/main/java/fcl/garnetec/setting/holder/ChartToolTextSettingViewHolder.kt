/*
 * Binds a chart tool's text settings (the text value, text size, and line, text and fill colors)
 * to one list row, and writes user edits back into the bound item's info. The init block wires
 * every listener once: one watcher copies each edit into item.info.text and another refreshes a
 * length counter. The size spinner and the radio buttons set item.info.textSizeDp, and the color
 * spinners forward clicks to the delegate. updateView pushes item.info into the views. Any view
 * missing from the inflated layout is null and skipped.
 */
package fcl.garnetec.setting.holder

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import fcl.garnetec.R
import fcl.garnetec.setting.adapter.ChartToolSettingViewAdapter
import fcl.garnetec.setting.view.ColorSettingSpinner

open class ChartToolTextSettingViewHolder(
    itemView: ViewGroup,
    val delegate: ChartToolSettingViewAdapter.Delegate
) : ChartToolSettingViewHolder(itemView) {

    companion object {
        /**
         * Enforced on the value field through LengthFilter and shown as the denominator of the
         * length counter.
         */
        const val TEXT_LENGTH_LIMIT = 50

        /**
         * Sizes in dp, paired with radio buttons by position, so the first button means 11, the
         * second 14 and the third 20; zip stops at the shorter list, so any extra button gets no
         * size.
         */
        private val TEXT_SIZE_TABLE = arrayOf(11.0f, 14.0f, 20.0f)
    }

    protected val valueEditText: EditText? =
        itemView.findViewById(R.id.chart_setting_sub_item_value)

    protected val valueHintText: TextView? =
        itemView.findViewById(R.id.chart_setting_sub_item_value_hint)

    protected val textSizeSpinner: View? =
        itemView.findViewById(R.id.chart_setting_sub_item_text_size_spinner)

    protected val textSizeRadioGroup: RadioGroup? =
        itemView.findViewById(R.id.chart_setting_sub_item_radio_group)

    /**
     * Keeps only RadioButton children, in child order, so indexes here line up with
     * TEXT_SIZE_TABLE even if the group has other children; empty when the group is absent.
     */
    protected val textSizeRadioButtons: List<RadioButton> = run {
        val buttons = mutableListOf<RadioButton?>()

        textSizeRadioGroup?.run {
            for (index in 0 until childCount) {
                buttons.add(getChildAt(index) as? RadioButton)
            }
        }

        buttons.filterNotNull()
    }

    protected val lineColorSettingSpinner: ColorSettingSpinner? =
        itemView.findViewById(R.id.chart_setting_sub_item_color)

    protected val textColorSettingSpinner: ColorSettingSpinner? =
        itemView.findViewById(R.id.chart_setting_sub_item_color_text)

    protected val fillColorSettingSpinner: ColorSettingSpinner? =
        itemView.findViewById(R.id.chart_setting_sub_item_color_fill)

    init {
        this.valueEditText?.filters = arrayOf(
            InputFilter.LengthFilter(TEXT_LENGTH_LIMIT)
        )

        this.valueEditText?.addTextChangedListener(ValueApplyingTextWatcher())

        // While a finger is down or moving, the parent may not intercept, so the field can scroll
        // its own text inside a scrolling list; up and cancel release it. The listener returns
        // view.onTouchEvent's result so normal editing still runs.
        this.valueEditText?.setOnTouchListener { view, event ->
            // Disallow the touch request for parent scroll on touch of child view
            view.parent.requestDisallowInterceptTouchEvent(
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> true
                    MotionEvent.ACTION_UP -> false
                    MotionEvent.ACTION_CANCEL -> false
                    MotionEvent.ACTION_MOVE -> true
                    else -> false
                }
            )
            view.onTouchEvent(event)
        }

        // The counter watcher is attached only when the layout has a hint view to update.
        this.valueHintText?.let {
            this.valueEditText?.addTextChangedListener(TextLengthWatcher())
        }

        this.textSizeSpinner?.setOnClickListener {
            this.rotateTextSize()
        }

        val listener = RadioButtonOnClickListener()

        for (button in this.textSizeRadioButtons) {
            button.setOnClickListener(listener)
        }

        this.lineColorSettingSpinner?.setOnClickListener {
            // A click while no item is bound does nothing.
            this.item?.run {
                this@ChartToolTextSettingViewHolder.delegate
                    .onClickLineColorSettingView(this.info)
            }
        }

        this.fillColorSettingSpinner?.setOnClickListener {
            this.item?.run {
                this@ChartToolTextSettingViewHolder.delegate
                    .onClickFillColorSettingView(this.info)
            }
        }

        this.textColorSettingSpinner?.setOnClickListener {
            this.item?.run {
                this@ChartToolTextSettingViewHolder.delegate
                    .onClickTextColorSettingView(this.info)
            }
        }
    }

    /**
     * setText below also fires ValueApplyingTextWatcher, which writes the same text back into
     * item.info.
     */
    override fun updateView() {
        val item = this.item ?: return

        this.valueEditText?.setText(item.info.text)

        this.valueHintText?.run {
            val length = this@ChartToolTextSettingViewHolder.valueEditText?.length() ?: 0

            // Keeps whichever spacing the counter already uses: text like "3/50" stays compact,
            // anything else becomes spaced, e.g. "3 / 50".
            if (this.text.toString().matches("\\d+/\\d+".toRegex())) {
                this.text = "$length/$TEXT_LENGTH_LIMIT"
            } else {
                this.text = "$length / $TEXT_LENGTH_LIMIT"
            }
        }

        this.checkRadioButton(item.info.textSizeDp)

        this.lineColorSettingSpinner?.setColor(item.info.lineColor)

        this.textColorSettingSpinner?.setColor(item.info.resolvedTextColor)

        this.fillColorSettingSpinner?.setColor(item.info.fillColor)
    }

    /**
     * Matches textSizeDp by exact float equality against the table. With no match, the group's
     * checked state is left as it was, but every button is still lowered to z 0. The match is
     * raised to z 1 so it draws above its neighbours.
     */
    protected fun checkRadioButton(textSizeDp: Float) {
        var checkedRadioButton: RadioButton? = null

        for ((size, button) in TEXT_SIZE_TABLE.zip(this.textSizeRadioButtons)) {
            if (size == textSizeDp) {
                checkedRadioButton = button
                break
            }
        }

        if (checkedRadioButton != null) {
            this.textSizeRadioGroup?.check(checkedRadioButton.id)
        }

        for (button in this.textSizeRadioButtons) {
            button.translationZ = 0f
        }

        checkedRadioButton?.translationZ = 1f
    }

    /**
     * Cycles 11, 14, 20 and back to 11, e.g. 20 is index 2, (2+1)%3 = 0, giving 11; a size not in
     * the table jumps to 14.
     */
    protected fun rotateTextSize() {
        val item = this.item ?: return

        val currentTextSize = item.info.textSizeDp
        val currentIndex = TEXT_SIZE_TABLE.indexOf(currentTextSize)

        val nextTextSize = if (currentIndex == -1) {
            TEXT_SIZE_TABLE[1]
        } else {
            val nextIndex = (currentIndex + 1) % TEXT_SIZE_TABLE.size
            TEXT_SIZE_TABLE[nextIndex]
        }

        item.info.textSizeDp = nextTextSize

        this.checkRadioButton(nextTextSize)
    }

    /**
     * The clicked view is raised even when no item is bound. The size is then looked up by the
     * button's position. A view not found in the list leaves the size at 0f, and that value is
     * stored.
     */
    open inner class RadioButtonOnClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            for (button in this@ChartToolTextSettingViewHolder.textSizeRadioButtons) {
                button.translationZ = 0f
            }

            view.translationZ = 1f

            val item = this@ChartToolTextSettingViewHolder.item ?: return

            val textSize = run {
                var size = 0f

                for ((s, button) in TEXT_SIZE_TABLE.zip(this@ChartToolTextSettingViewHolder.textSizeRadioButtons)) {
                    if (button == view) {
                        size = s
                        break
                    }
                }

                size
            }

            item.info.textSizeDp = textSize
        }
    }

    open inner class ValueApplyingTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Runs on every keystroke, so item.info.text always mirrors the field, already capped by
         * the length filter.
         */
        override fun afterTextChanged(editable: Editable) {
            val item = this@ChartToolTextSettingViewHolder.item ?: return

            item.info.text = editable.toString()
        }
    }

    open inner class TextLengthWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Recomputes the counter in the same two formats as updateView, using the field's current
         * length.
         */
        override fun afterTextChanged(editable: Editable) {
            val valueHintText = this@ChartToolTextSettingViewHolder.valueHintText ?: return
            val valueEditText = this@ChartToolTextSettingViewHolder.valueEditText
            val length = valueEditText?.length() ?: 0

            if (valueHintText.text.toString().matches("\\d+/\\d+".toRegex())) {
                valueHintText.text = "$length/$TEXT_LENGTH_LIMIT"
            } else {
                valueHintText.text = "$length / $TEXT_LENGTH_LIMIT"
            }
        }
    }
}
