/*
 * Binds one SettingInfo row of the sub-chart settings list to whichever views the layout contains:
 * check box, title, numeric field, color and line-width pickers, and a mode spinner. Each view is
 * looked up by id and skipped when absent. updateView pushes the item's values into the views.
 * Listeners registered once in init write user changes back into the currently bound item, except
 * color clicks, which go to the delegate. The spinner adapter reads its modes from the item and
 * swaps the spinner background as its window and dropdown window gain or lose focus.
 */
package fcl.garnetec.setting.holder

import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import fcl.garnetec.R
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.adapter.SubFenvoZaViewAdapter
import fcl.garnetec.setting.view.ChartNumberInputFilter
import fcl.garnetec.setting.view.ColorSettingSpinner
import fcl.garnetec.setting.view.LineWidthSettingSpinner
import java.text.NumberFormat

open class SubChartCommonSettingViewHolder(
    itemView: ViewGroup,
    val numberFormat: NumberFormat,
    val delegate: SubFenvoZaViewAdapter.Delegate
) : FenvoZaViewHolder<SettingInfo>(itemView) {

    companion object {
        /**
         * Integer-digit limit handed to ChartNumberInputFilter together with the formatter's
         * maximum fraction digits.
         */
        protected const val SETTING_INTEGER_DIGIT = 5
        /**
         * Given in dp and converted with the screen density in init, so a density of 2.0 yields a
         * 96 px dropdown offset.
         */
        protected const val SPINNER_DROPDOWN_OFFSET_DP = 48

        // While editing, show the raw number ("0" becomes empty); on leaving, show it formatted again.
        private fun onValueFocusChanged(
            editText: EditText,
            holder: SubChartCommonSettingViewHolder,
            hasFocus: Boolean
        ) {
            // Grouping commas are stripped, so "1,234.5" becomes "1234.5" before it is shown raw
            // or parsed.
            val numberText = editText.text.toString().replace(",", "")
            if (hasFocus) {
                editText.setText(when (numberText) {
                    "0" -> ""
                    else -> numberText
                })
            } else {
                // Empty or unparsable text falls back to 0, so a cleared field shows the formatted
                // zero once focus leaves.
                val numberValue = numberText.toFloatOrNull() ?: 0f
                editText.setText(holder.numberFormat.format(numberValue))
            }
        }
    }

    protected val spinnerAdapter = SpinnerAdapter()

    protected val checkBox: CheckBox? =
        itemView.findViewById(R.id.chart_setting_sub_item_check)

    protected val titleTextView: TextView? =
        itemView.findViewById(R.id.chart_setting_sub_item_title)

    protected val valueEditText: EditText? =
        itemView.findViewById(R.id.chart_setting_sub_item_value)

    protected val colorSettingSpinner: ColorSettingSpinner? =
        itemView.findViewById(R.id.chart_setting_sub_item_color)

    protected val lineWidthSettingSpinner: LineWidthSettingSpinner? =
        itemView.findViewById(R.id.chart_setting_sub_item_width)

    protected val spinner: Spinner? =
        itemView.findViewById(R.id.chart_setting_sub_item_mode)

    init {
        // Writes go to whatever item is bound at the time and are ignored before the first bind;
        // setting isChecked in updateView also fires this.
        checkBox?.setOnCheckedChangeListener { compoundButton, isChecked ->
            item?.apply { checked = isChecked }
        }

        valueEditText?.apply {
            // The fraction-digit count is passed as a lambda, so the filter reads the formatter's
            // current maximum on each use rather than a value captured here.
            filters = arrayOf(ChartNumberInputFilter(
                SETTING_INTEGER_DIGIT,
                { numberFormat.maximumFractionDigits }
            ))
            // Every edit is parsed into item.value at once, so the model is current even if focus
            // never leaves the field.
            addTextChangedListener(ValueApplyingTextWatcher())
            setOnFocusChangeListener { _, hasFocus ->
                onValueFocusChanged(this, this@SubChartCommonSettingViewHolder, hasFocus)
            }
        }

        colorSettingSpinner?.setOnClickListener {
            item?.let { delegate.onClickColorSettingView(it) }
        }

        lineWidthSettingSpinner?.listener = {
            item?.apply { width = it.lineWidth }
        }

        spinner?.adapter = spinnerAdapter
        spinner?.dropDownVerticalOffset = (itemView.resources.displayMetrics.density * SPINNER_DROPDOWN_OFFSET_DP).toInt()
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {


                // The selected position is stored as modeIndex; the setSelection call in
                // updateView can also reach this.
                item?.apply { modeIndex = position }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    open inner class SpinnerAdapter : BaseAdapter() {

        override fun getCount(): Int {
            // With no bound item or no modeList the spinner has no entries.
            return item?.modeList?.size ?: 0
        }

        /**
         * No item objects or ids are used; getView and getDropDownView read the mode text straight
         * from the bound item by index.
         */
        override fun getItem(index: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Window-focus state of the dropdown and the spinner, which starts as spinner focused and
         * dropdown not.
         */
        protected var dropdownWindowFocused = false
        protected var spinnerWindowFocused = true

        protected var spinnerFocusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener
                = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            changeSpinnerBackgroundManually(hasFocus, dropdownWindowFocused)
        }

        protected var dropdownFocusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener
                = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            changeSpinnerBackgroundManually(spinnerWindowFocused, hasFocus)
        }

        protected fun changeSpinnerBackgroundManually(isSpinnerFocused: Boolean, isDropdownFocused: Boolean) {
            // Identical repeated focus reports change nothing.
            if (spinnerWindowFocused == isSpinnerFocused && dropdownWindowFocused == isDropdownFocused) {
                return
            }
            spinnerWindowFocused = isSpinnerFocused
            dropdownWindowFocused = isDropdownFocused
            // The focused background appears only while the dropdown window holds focus and the
            // spinner's does not. The plain one returns in the reverse case. When both are true or
            // both are false, the current background stays.
            if (isDropdownFocused && !isSpinnerFocused) {
                spinner?.setBackgroundResource(R.drawable.background_chart_spinner_focused)
            } else if (!isDropdownFocused && isSpinnerFocused) {
                spinner?.setBackgroundResource(R.drawable.background_chart_spinner)
            }
        }

        override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
            // The listener is attached only when a view is freshly inflated, so a recycled view is
            // not registered again.
            val newView = (view ?: View.inflate(itemView.context, ChartGlobalSetting.textSpinnerItemViewResourceId, null).apply {
                viewTreeObserver.addOnWindowFocusChangeListener(spinnerFocusChangeListener)
            })
            val textView = newView.findViewById<TextView>(R.id.list_item_text)
            textView.text = item?.modeList?.get(index) ?: ""
            return newView
        }

        override fun getDropDownView(index: Int, view: View?, viewGroup: ViewGroup): View {
            val newView = view ?: View.inflate(itemView.context, ChartGlobalSetting.textSpinnerDropDownViewResourceId, null)
            val textView = newView.findViewById<TextView>(R.id.list_item_text)
            textView.text = item?.modeList?.get(index) ?: ""
            // The entry at the spinner's current selection is drawn bold in the content color, and
            // the others plain in the dim color.
            val boldTypeface = if (spinner?.selectedItemPosition == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.typeface = boldTypeface
            val color = when (spinner?.selectedItemPosition == index) {
                true -> newView.resources.getColor(R.color.chart_setting_dialog_content_text_color)
                else -> newView.resources.getColor(R.color.chart_setting_dialog_content_dim_color)
            }
            textView.setTextColor(color)
            // Reports the dropdown window's focus changes so the spinner background can follow.
            newView.viewTreeObserver.addOnWindowFocusChangeListener(dropdownFocusChangeListener)
            return newView
        }
    }

    open inner class ValueApplyingTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Same comma stripping as the focus handler; empty or unparsable text stores 0.
            val value = editable.toString().replace(",", "").toFloatOrNull() ?: 0f
            item?.apply { this.value = value }
        }
    }

    override fun updateView() {
        val item = item ?: return

        checkBox?.text = item.title
        checkBox?.isChecked = item.checked
        titleTextView?.text = item.title

        valueEditText?.let { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            if (item.type.isFloatValue()) {
                editText.inputType = editText.inputType or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            // Setting the text also fires ValueApplyingTextWatcher, which parses the formatted
            // text back into item.value.
            editText.setText(numberFormat.format(item.value))
        }

        colorSettingSpinner?.color = item.color
        lineWidthSettingSpinner?.lineWidth = item.width

        spinner?.setSelection(item.modeIndex)
        // Refreshes the count and the bold and dim styling of the dropdown for the new item and
        // selection.
        spinnerAdapter.notifyDataSetChanged()
    }
}
