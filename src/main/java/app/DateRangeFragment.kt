/*
 * Inflates a header with preset and custom date range buttons, a filter list and a footer, and
 * keeps them in step with a DateRangeViewModel shared with the host activity. Observers on
 * filterSignature, startDate and endDate push values into the adapter and button labels. Click
 * handlers write new dates back to the view model and then call DateRangeViewModel.reload. After
 * the first layout pass, the list height is set to the space the other views leave.
 */
package app
import o.Analytics

import com.torlavia.trading.BaseFragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import java.util.Calendar
import o.FeedHeaderBinding

/**
 * Lets the user pick the date range that filters the list shown below the range buttons.
 */
class DateRangeFragment: BaseFragment() {
    /**
     * Scoped to the activity, so every fragment of the same activity sees the same dates and
     * signature.
     */
    private val viewModel by activityViewModels<DateRangeViewModel>()
    private var binding: FeedHeaderBinding? = null

    /**
     * Built on first use so that requireContext runs only once the fragment is attached. Its
     * callback marks the range as custom in the view model.
     */
    private val filterAdapter by lazy {
        val context = requireContext()
        FilterAdapter(context) { viewModel.isCustomRangeEnabled = true }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val filterBinding = DataBindingUtil.inflate<FeedHeaderBinding>(inflater, R.layout.feed_header, container, false)
        binding = filterBinding
        filterBinding.lifecycleOwner = viewLifecycleOwner
        filterBinding.filterList.adapter = filterAdapter
        filterAdapter.apply {
            viewModel.filterSignature.observe(viewLifecycleOwner) { signature ->
                signature ?: run {
                    reset()
                    return@observe
                }
                // Preset ranges are offered only when the signature carries no custom range.
                showAllRanges = signature.customRange == null
                val names = signature.names
                // Checking containsAll both ways compares membership and ignores order, so
                // selected [a, b] against names [b, a] is left alone. An empty names list keeps
                // the current selection.
                if (names.isNotEmpty() && (!selectedNames.containsAll(names) || !names.containsAll(selectedNames))) {
                    selectedNames = names
                }
                submitFilters(signature.groups)
            }
        }

        // Button labels change only through these observers, so both the picker and the presets
        // update the text by setting LiveData.
        viewModel.startDate.observe(viewLifecycleOwner) { date ->
            binding!!.rangeButtons.startDateButton.text = DateFormatter.format(date.time)
        }
        viewModel.endDate.observe(viewLifecycleOwner) { date ->
            binding!!.rangeButtons.endDateButton.text = DateFormatter.format(date.time)
        }

        // The initial flags match the ones the month button sets.
        filterBinding.rangeButtons.mapButtonsToDates()

        // Let the list fill the space between the range buttons and the footer.
        filterBinding.root.post {
            val filterList = binding!!.filterList
            val rootLayoutParams = filterList.layoutParams

            // Runs inside post so heights are measured. Example: a root of 1000, range buttons of
            // 120 with 8 top and 8 bottom margin, and a footer of 80 give 784. Missing margin
            // params count as 0.
            val height =
                (filterBinding.root.height -
                        (filterBinding.rangeButtons.root.height +
                                ((filterBinding.rangeButtons.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((filterBinding.rangeButtons.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) -
                        filterBinding.footer.height)

            rootLayoutParams.height = height

            filterList.layoutParams = rootLayoutParams
        }

        Analytics.instance().logEvent(
            EventCategories.DATE_FILTER, EventActions.INTERACTION, EventLabels.DATE_RANGE
        )
        return filterBinding.root
    }

    private fun RangeButtons.mapButtonsToDates() {
        endDateButton.isSelected = false
        weekButton.isSelected = true

        monthButton.setOnClickListener {
            Analytics.instance().logEvent(
                EventCategories.DATE_FILTER, EventActions.INTERACTION, EventLabels.LAST_MONTH
            )

            viewModel.run {
                // One day forward, then one month back, at the current time of day. On 15 March
                // this gives a start of 16 February.
                startDate.value = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                    add(Calendar.MONTH, -1)
                }
                endDate.value = Calendar.getInstance()
            }

            endDateButton.isSelected = false
            weekButton.isSelected = true

            // Called after both dates are set, so the reload sees the whole new range.
            DateRangeViewModel.reload(viewModel)
        }
        startDateButton.setOnClickListener {
            showDateFragment(viewModel.startDate.value) { date ->
                Analytics.instance().logEvent(
                    EventCategories.DATE_FILTER, EventActions.INTERACTION, EventLabels.CUSTOM_RANGE
                )
                // A start after the end is pulled back to a copy of the end. Cloning keeps the two
                // LiveData values from sharing one mutable Calendar.
                viewModel.startDate.value = if (date.after(viewModel.endDate.value)) {
                    viewModel.endDate.value?.clone() as Calendar
                } else {
                    date
                }

                endDateButton.isSelected = false
                weekButton.isSelected = false

                DateRangeViewModel.reload(viewModel)
            }
        }
        endDateButton.setOnClickListener {
            showDateFragment(viewModel.endDate.value) { date ->
                Analytics.instance().logEvent(
                    EventCategories.DATE_FILTER, EventActions.INTERACTION, EventLabels.CUSTOM_RANGE
                )
                // Mirror of the start rule: an end before the start becomes a copy of the start.
                viewModel.endDate.value = if (date.before(viewModel.startDate.value)) {
                    viewModel.startDate.value?.clone() as Calendar
                } else {
                    date
                }

                endDateButton.isSelected = false
                weekButton.isSelected = false

                DateRangeViewModel.reload(viewModel)
            }
        }
        weekButton.setOnClickListener {
            Analytics.instance().logEvent(
                EventCategories.DATE_FILTER, EventActions.INTERACTION, EventLabels.LAST_WEEK
            )
            viewModel.run {
                startDate.value = Calendar.getInstance().apply {
                    // Seven days back from now, keeping the current time of day.
                    add(Calendar.DATE, -7)
                }
                endDate.value = Calendar.getInstance()
            }

            endDateButton.isSelected = true
            weekButton.isSelected = false

            DateRangeViewModel.reload(viewModel)
        }
    }

    private fun showDateFragment(
        initialDate: Calendar?, date: (Calendar) -> Unit
    ) {
        // Calendar.set(year, month, day) below changes only the date fields, so the hour and
        // minute of this calendar carry over into the picked date.
        var selectedDate: Calendar = initialDate ?: Calendar.getInstance()
        // Dates in the future are clamped to today.
        val setDateListener = { _: DatePicker, year: Int, month: Int, day: Int ->
            val today = Calendar.getInstance()
            selectedDate.set(year, month, day)
            if (selectedDate.after(today)) {
                selectedDate = today
            }
            date(selectedDate)
        }
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog uses for its month
        // argument.
        DatePickerDialog(
            requireContext(), setDateListener, selectedDate[Calendar.YEAR],
            selectedDate[Calendar.MONTH], selectedDate[Calendar.DAY_OF_MONTH]
        ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the binding once the fragment is destroyed.
        binding = null
    }

    override fun onRefresh() {
        // A refresh reloads using whatever dates the view model currently holds.
        DateRangeViewModel.reload(viewModel)
    }
}
