/*
 * Binds one chart tool setting row to its item by showing the item's title, a value or time text
 * field, a color spinner and a line width spinner, and writing user edits back into item.info. The
 * init block wires the listeners once per holder, and updateView reads the current item, so it
 * must run after item is assigned. Typed numbers flow through ValueApplyingTextWatcher into
 * beginValue or endValue, while taps on time and color views go to the delegate. The delegate's
 * number format, picked per value, drives both the displayed text and the input filter's fraction
 * limit.
 */
package fcl.garnetec.setting.holder

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import fcl.garnetec.R
import fcl.garnetec.setting.adapter.ChartToolSettingViewAdapter
import fcl.garnetec.setting.view.ChartNumberInputFilter
import fcl.garnetec.setting.view.ColorSettingSpinner
import fcl.garnetec.setting.view.LineWidthSettingSpinner
import fcl.garnetec.tool.ToolDrawInfo

open class ChartToolCommonSettingViewHolder(
    itemView: ViewGroup,
    val delegate: ChartToolSettingViewAdapter.Delegate
) : ChartToolSettingViewHolder(itemView) {
    companion object {
        /**
         * Maximum number of integer digits accepted for a tool value.
         */
        private const val TOOL_INTEGER_DIGIT = 12
    }

    /**
     * findViewById returns null when the id is absent from the inflated layout, so every view here
     * is nullable and each use goes through a safe call.
     */
    val titleTextView: TextView? =
        itemView.findViewById<TextView>(R.id.chart_setting_sub_item_title)
    val valueEditText: EditText? =
        itemView.findViewById<EditText>(R.id.chart_setting_sub_item_value)
    val lineColorSettingSpinner: ColorSettingSpinner? =
        itemView.findViewById<ColorSettingSpinner>(R.id.chart_setting_sub_item_color)
    val lineWidthSettingSpinner: LineWidthSettingSpinner? =
        itemView.findViewById<LineWidthSettingSpinner>(R.id.chart_setting_sub_item_width)

    init {
        valueEditText?.run {
            addTextChangedListener(ValueApplyingTextWatcher())
            // On gaining focus, the grouping commas are stripped and a lone "0" is cleared so the
            // user types a fresh number, so "1,234.5" becomes "1234.5". On losing focus, the text
            // is parsed and reformatted, and unparsable text is shown as formatted 0.0.
            setOnFocusChangeListener { _, hasFocus ->
                item?.let { item ->
                    if (!item.type.isValue) {
                        return@let
                    }
                    val currentText = text.toString().replace(",", "")
                    if (hasFocus) {
                        setText(if (currentText == "0") "" else currentText)
                    } else {
                        setText(
                            delegate.getNumberFormat(
                                currentText.toDoubleOrNull() ?: 0.0
                            ).format(
                                currentText.toDoubleOrNull() ?: 0.0
                            )
                        )
                    }
                }
            }
            // Time rows are made unfocusable in updateView, so a tap on them reaches this listener
            // and opens the delegate's date setting instead of editing text.
            setOnClickListener {
                item?.let { item ->
                    when (item.type) {
                        ToolDrawInfo.ItemType.BEGIN_TIME ->
                            delegate.onClickBeginDateSettingView(item.info)
                        ToolDrawInfo.ItemType.END_TIME ->
                            delegate.onClickEndDateSettingView(item.info)
                        else -> {
                        }
                    }
                }
            }
        }
        lineColorSettingSpinner?.run {
            setOnClickListener {
                item?.let {
                    delegate.onClickLineColorSettingView(it.info)
                }
            }
        }
        lineWidthSettingSpinner?.run {
            // The spinner passes itself back, and the listener copies its width into whatever item
            // is bound at that moment.
            listener = LineWidthListener(this@ChartToolCommonSettingViewHolder)
        }
    }

    override fun updateView() {
        item?.let { item ->
            titleTextView?.text = item.type.title
            valueEditText?.run {
                // Filters are replaced on every bind because the same holder may show value rows
                // or other rows. The empty array keeps date text from being cut by the number
                // filter.
                setFilters(
                    if (item.type.isValue) {
                        arrayOf(
                            ChartNumberInputFilter(
                                TOOL_INTEGER_DIGIT,
                                FractionDigitsMapper(this@ChartToolCommonSettingViewHolder)
                            )
                        )
                    } else {
                        arrayOf<InputFilter>()
                    }
                )
                // Values accept signed integers, plus decimals only when the delegate allows
                // fractions. TYPE_NULL on other rows keeps the soft keyboard away.
                inputType = if (item.type.isValue) {
                    if (delegate.isFractionAvailable) {
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL
                    } else {
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                    }
                } else {
                    InputType.TYPE_NULL
                }
                // Time rows give up focus so that clicks go to the click listener.
                isFocusable = !item.type.isTime
                // This setText also fires ValueApplyingTextWatcher, which parses the formatted
                // text back, without its commas, into the same info field.
                setText(
                    when (item.type) {
                        ToolDrawInfo.ItemType.BEGIN_VALUE ->
                            delegate.getNumberFormat(item.info.beginValue)
                                .format(item.info.beginValue)
                        ToolDrawInfo.ItemType.END_VALUE ->
                            delegate.getNumberFormat(item.info.endValue)
                                .format(item.info.endValue)
                        ToolDrawInfo.ItemType.BEGIN_TIME -> delegate.dateFormat.format(item.info.beginTimeMs)
                        ToolDrawInfo.ItemType.END_TIME -> delegate.dateFormat.format(item.info.endTimeMs)
                        else -> ""
                    }
                )
            }
            lineColorSettingSpinner?.run {
                color = item.info.lineColor
            }
            lineWidthSettingSpinner?.run {
                lineWidth = item.info.lineWidth
            }
        }
    }

    private class LineWidthListener(
        private val holder: ChartToolCommonSettingViewHolder
    ) : (LineWidthSettingSpinner) -> Unit {
        override fun invoke(spinner: LineWidthSettingSpinner) {
            holder.item?.info?.lineWidth = spinner.lineWidth
        }
    }

    open inner class ValueApplyingTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Commas are removed before parsing, and empty or unparsable text stores 0.0. For example,
         * clearing the field sets beginValue to 0.0 until digits are typed. Rows other than the
         * two value types are ignored.
         */
        override fun afterTextChanged(s: Editable) {
            item?.let { item ->
                val numberString = s.toString().replace(",", "")
                val number = numberString.toDoubleOrNull() ?: 0.0
                when (item.type) {
                    ToolDrawInfo.ItemType.BEGIN_VALUE -> item.info.beginValue = number
                    ToolDrawInfo.ItemType.END_VALUE -> item.info.endValue = number
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Supplies ChartNumberInputFilter with the maximum fraction digits of the delegate's format
     * for the value being entered, so typed precision matches the precision shown after focus
     * leaves.
     */
    private class FractionDigitsMapper(
        private val holder: ChartToolCommonSettingViewHolder
    ) : (Double) -> Int {
        override fun invoke(value: Double): Int {
            return holder.delegate.getNumberFormat(value).maximumFractionDigits
        }
    }
}
