/*
 * A bottom sheet that lets the user edit one chart drawing tool's settings and hand the result
 * back. create() puts the tool, number-format inputs, date format and completion callback into
 * fields. onViewCreated passes them to the view model and builds a list whose adapter calls back
 * into this fragment through its Delegate. Color and date pickers open as child dialogs and write
 * their results straight into the item. Reset asks the view model to reset and then redraws every
 * row. The positive button calls complete on the view model and then dismisses the sheet.
 */
package fcl.garnetec.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fcl.garnetec.ChartLayoutSetting
import fcl.garnetec.R
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.adapter.ChartToolSettingViewAdapter
import fcl.garnetec.setting.view.FenvoZaRecyclerViewItemDecoration
import fcl.garnetec.setting.viewModel.ChartToolSettingViewModel
import fcl.garnetec.tool.ToolDrawInfo
import java.text.DateFormat
import java.text.NumberFormat

class ChartToolSettingBottomSheetDialogFragment : FenvoZaBottomSheetDialogFragment(), ChartToolSettingViewAdapter.Delegate {

    companion object {

        /**
         * The values go into plain fields, not fragment arguments. A fragment the system recreates
         * through its no-argument constructor therefore starts with all of them null, and
         * onViewCreated passes on whatever is present.
         */
        fun create(
                toolDrawInfo: ToolDrawInfo,
                fixedFractionDigit: Int,
                variableFractionDigit: ChartLayoutSetting.VariableNumberFractionListener?,
                dateFormatForEditing: DateFormat,
                completion: (ToolDrawInfo) -> Unit
        ): ChartToolSettingBottomSheetDialogFragment {
            return ChartToolSettingBottomSheetDialogFragment().apply {
                this.toolDrawInfo = toolDrawInfo
                this.fixedFractionDigit = fixedFractionDigit
                this.variableFractionDigit = variableFractionDigit
                this.dateFormatForEditing = dateFormatForEditing
                this.completion = completion
            }
        }
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes that recreate the view.
     */
    protected val viewModel: ChartToolSettingViewModel by viewModels()

    protected var toolDrawInfo: ToolDrawInfo? = null
    protected var fixedFractionDigit: Int? = null
    protected var variableFractionDigit: ChartLayoutSetting.VariableNumberFractionListener? = null
    protected var dateFormatForEditing: DateFormat? = null
    protected var completion: ((ToolDrawInfo) -> Unit)? = null

    protected var titleView: TextView? = null
    protected var contentView: RecyclerView? = null
    protected var resetButton: View? = null
    protected var positiveButton: View? = null

    protected var adapter: ChartToolSettingViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the resource id that ChartGlobalSetting provides. It is inflated
        // without a parent, and any of the four lookups may come back null, so later code reaches
        // these views only through safe calls.
        return (inflater.inflate(ChartGlobalSetting.chartToolPopupResourceId, null) as ViewGroup).apply {
            contentView = findViewById<View>(R.id.chart_setting_tool_content_view) as? RecyclerView
            titleView = findViewById(R.id.chart_setting_tool_title)
            resetButton = findViewById(R.id.chart_setting_tool_btn_reset)
            positiveButton = findViewById(R.id.chart_setting_tool_btn_positive)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setInfo must run before toolDrawInfo is read back from the view model. If that value is
        // null, the method returns early and no row, reset or positive listener is set up.
        viewModel.setInfo(toolDrawInfo, fixedFractionDigit, variableFractionDigit, dateFormatForEditing, completion)

        val toolDrawInfo = viewModel.toolDrawInfo ?: return

        titleView?.text = toolDrawInfo.title
        adapter = ChartToolSettingViewAdapter(toolDrawInfo, this)
        contentView?.also {
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            // With the item animator removed, the full-range rebinds below redraw rows in place
            // without change animations.
            it.itemAnimator = null
            it.adapter = adapter
            it.isNestedScrollingEnabled = true

            val paddingTop = it.resources.getDimension(R.dimen.chart_setting_content_view_padding_top)
            val paddingBottom = it.resources.getDimension(R.dimen.chart_setting_content_view_padding_bottom)
            it.addItemDecoration(FenvoZaRecyclerViewItemDecoration(paddingTop, paddingBottom))
            // When this window regains focus, for example after a child picker dialog closes,
            // every row is rebound. This shows values that picker completions wrote directly into
            // the item, which the adapter is not told about.
            it.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    it.adapter?.apply {
                        notifyItemRangeChanged(0, it.adapter?.itemCount ?: 0)
                        return@addOnWindowFocusChangeListener
                    }
                }
            }
        }

        resetButton?.setOnClickListener {
            // The adapter was built on the same ToolDrawInfo, so every row is rebound to show the
            // values after the reset.
            viewModel.reset()

            adapter?.apply {
                notifyItemRangeChanged(0, itemCount)
                return@setOnClickListener
            }
        }

        positiveButton?.setOnClickListener {
            // complete runs before dismiss, so the view model finishes its work while the fragment
            // is still attached.
            viewModel.complete()
            dismiss()
        }
    }

    /**
     * The Delegate callbacks here and below forward to the view model, which holds the
     * fraction-digit settings and the date format.
     */
    override fun getNumberFormat(value: Double): NumberFormat {
        return viewModel.getNumberFormat(value)
    }

    override fun getDateFormat(): DateFormat {
        return viewModel.getDateFormat()
    }

    override fun isFractionAvailable(): Boolean {
        return viewModel.isFractionAvailable()
    }

    /**
     * The picker's completion changes the item in place. The list shows the new color once the
     * window-focus listener rebinds it.
     */
    override fun onClickLineColorSettingView(item: ToolDrawInfo) {
        ColorSettingBottomSheetDialogFragment.create(
                color = item.lineColor,
                completion = {
                    item.lineColor = it
                }
        ).show(childFragmentManager, "ColorSettingDialogFragment")
    }

    override fun onClickFillColorSettingView(item: ToolDrawInfo) {
        ColorSettingBottomSheetDialogFragment.create(
                color = item.fillColor,
                completion = {
                    item.fillColor = it
                }
        ).show(childFragmentManager, "ColorSettingDialogFragment")
    }

    /**
     * The text color is read from and written to resolvedTextColor, not a raw text color field.
     */
    override fun onClickTextColorSettingView(item: ToolDrawInfo) {
        ColorSettingBottomSheetDialogFragment.create(
                color = item.resolvedTextColor,
                completion = {
                    item.resolvedTextColor = it
                }
        ).show(childFragmentManager, "ColorSettingDialogFragment")
    }

    /**
     * The calendar comes from the view model and is set to the tool's begin time before the picker
     * sees it. A picked value replaces beginTimeMs and sets beginTimeChanged to true.
     */
    override fun onClickBeginDateSettingView(item: ToolDrawInfo) {

        val dateSettingCalendar = viewModel.createDateSettingCalendar().apply {
            timeInMillis = item.beginTimeMs
        }

        ChartDatePickerBottomSheetDialogFragment.create(
                calendar = dateSettingCalendar,
                chartType = item.chartType,
                completion = {
                    item.beginTimeMs = it
                    item.beginTimeChanged = true
                })
                .show(childFragmentManager, "DatePickerDialogFragment")
    }

    /**
     * This mirrors the begin-date flow for the end time, setting endTimeMs and endTimeChanged
     * instead.
     */
    override fun onClickEndDateSettingView(item: ToolDrawInfo) {

        val dateSettingCalendar = viewModel.createDateSettingCalendar().apply {
            timeInMillis = item.endTimeMs
        }

        ChartDatePickerBottomSheetDialogFragment.create(
                calendar = dateSettingCalendar,
                chartType = item.chartType,
                completion = {
                    item.endTimeMs = it
                    item.endTimeChanged = true
                })
                .show(childFragmentManager, "DatePickerDialogFragment")
    }
}
