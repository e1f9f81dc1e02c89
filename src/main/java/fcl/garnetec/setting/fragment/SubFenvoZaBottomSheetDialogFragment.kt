/*
 * Bottom sheet that shows a sub-chart's setting items in a list and lets the user edit, reset and
 * confirm them. The `create` factory stores the items, chart info and completion callback in
 * fields. `onCreateView` inflates the configured layout and finds its views. `onViewCreated` hands
 * those fields to the view model, then builds the list and wires the reset and confirm buttons
 * from what the view model holds. Row clicks come back through the adapter delegate methods, which
 * open a colour picker, edit text or supply number formats.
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
import fcl.garnetec.R
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import fcl.garnetec.setting.adapter.SubFenvoZaViewAdapter
import fcl.garnetec.setting.view.FenvoZaRecyclerViewItemDecoration
import fcl.garnetec.setting.viewModel.SubFenvoZaViewModel
import java.text.NumberFormat

internal open class SubFenvoZaBottomSheetDialogFragment :
    FenvoZaBottomSheetDialogFragment(),
    SubFenvoZaViewAdapter.Delegate {

    companion object {
        /**
         * The values are held in plain fields on the new instance, not in fragment arguments.
         */
        fun create(
            settingInfoList: List<SettingInfo>?,
            chartInfo: SubChartBundle.ChartInfo,
            completion: (String, List<SettingInfo>) -> Unit
        ) =
            SubFenvoZaBottomSheetDialogFragment().apply {
                this.settingInfoList = settingInfoList
                this.chartInfo = chartInfo
                this.completion = completion
            }
    }

    /**
     * Scoped to this fragment, so it is created on first access.
     */
    protected val viewModel: SubFenvoZaViewModel by viewModels()

    protected var settingInfoList: List<SettingInfo>? = null
    protected var chartInfo: SubChartBundle.ChartInfo? = null

    protected var completion: ((String, List<SettingInfo>) -> Unit)? = null

    protected var titleView: TextView? = null
    protected var contentView: RecyclerView? = null
    protected var resetButton: View? = null
    protected var positiveButton: View? = null

    protected var adapter: SubFenvoZaViewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null root drops the layout root's own layout params; the cast below
        // throws if the root is not a ViewGroup.
        val layout = inflater.inflate(ChartGlobalSetting.subChartPopupResourceId, null)

        val typedLayout = layout as ViewGroup

        // The safe cast gives null when the view is missing or not a RecyclerView, and all list
        // setup below is then skipped.
        contentView =
            typedLayout.findViewById<View>(R.id.chart_setting_sub_content_view) as? RecyclerView
        titleView =
            typedLayout.findViewById<TextView>(R.id.chart_setting_sub_title)
        resetButton =
            typedLayout.findViewById(R.id.chart_setting_sub_btn_reset)
        positiveButton =
            typedLayout.findViewById(R.id.chart_setting_sub_btn_positive)

        return typedLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From here on, the item list and chart info are read back from the view model, not from
        // this fragment's fields.
        viewModel.setInfo(settingInfoList, chartInfo, completion)

        // If either is null, the method returns here, leaving the title, list and both buttons
        // unset.
        val settingInfoList = this.viewModel.settingInfoList ?: return
        val chartInfo = this.viewModel.chartInfo ?: return

        titleView?.text = chartInfo.title

        val adapter = SubFenvoZaViewAdapter(settingInfoList, this)
        this.adapter = adapter

        contentView?.let { contentView ->

            contentView.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            // With no animator, the full-range rebinds below redraw rows without change
            // animations.
            contentView.itemAnimator = null
            contentView.adapter = adapter
            contentView.isNestedScrollingEnabled = true
            contentView.run {
                val topPadding = resources
                    .getDimension(R.dimen.chart_setting_content_view_padding_top)
                val bottomPadding = resources
                    .getDimension(R.dimen.chart_setting_content_view_padding_bottom)
                addItemDecoration(FenvoZaRecyclerViewItemDecoration(topPadding, bottomPadding))
            }

            // The colour picker opens as a separate dialog window; when this window regains focus,
            // every row is rebound so changes made there become visible.
            contentView.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    contentView.adapter?.let { adapter ->

                        adapter.notifyItemRangeChanged(
                            0,
                            contentView.adapter?.itemCount ?: 0
                        )
                    }
                }
            }
        }

        resetButton?.let { button ->
            button.setOnClickListener {
                // Reset is followed by rebinding every row so the list shows the values the view
                // model now holds.
                viewModel.reset()
                this.adapter?.let { currentAdapter ->
                    currentAdapter.notifyItemRangeChanged(0, currentAdapter.itemCount)
                }
            }
        }

        positiveButton?.let { button ->
            button.setOnClickListener {
                // `complete` runs before `dismiss`, while the fragment is still shown.
                viewModel.complete()
                dismiss()
            }
        }
    }

    override fun onClickColorSettingView(item: SettingInfo) {
        // The callback writes the new colour straight into the item without notifying the adapter;
        // the row is redrawn by the focus listener when this sheet regains focus.
        ColorSettingBottomSheetDialogFragment.create(item.color) { newColor ->
            item.color = newColor
        }.show(childFragmentManager, "ColorSettingDialogFragment")
    }

    override fun onClickSearchView(item: SettingInfo) {
        item.text = "Not implemented"
        item.tag = "Not implemented"
        adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)
    }

    /**
     * The adapter gets each row's formatter from the view model, chosen by the item's type.
     */
    override fun getNumberFormat(type: SettingInfo.Type): NumberFormat {
        return viewModel.createNumberFormat(type)
    }
}
