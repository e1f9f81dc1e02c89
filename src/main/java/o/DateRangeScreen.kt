/*
 * Fills a date-range screen's start and end text views from its view model and reads their text
 * back as strings. renderDates takes the screen as the first element of an untyped argument array.
 * It gets a DateRangeLabels object from DateRangeViewModel.dispatch, once for each view. It then
 * passes the screen on to dispatch. Any read of a null binding throws
 * UninitializedPropertyAccessException.
 */
package o

import android.app.DatePickerDialog

@Suppress("UNUSED_VARIABLE")
public class DateRangeScreen : BaseBindingScreen<DateRangeViewModel, DateRangeBinding>() {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var datePickerDialog: DatePickerDialog
    private var selectionHandler: SelectionHandler? = null

    private fun readStartText(): String {
        val zero = 2 % 2
        val next = opaqueState + 123
        // Both counters are companion state shared by every instance and kept in 0..127, for
        // example opaqueState 10 gives next 133 and opaqueCounter 5.
        opaqueCounter = next % 128
        val parity = next % 2
        // A null binding means the views are not available, so this throws instead of returning an
        // empty string.
        val binding = this.binding ?: throw UninitializedPropertyAccessException()
        val text = binding.dateRange.startText.text.toString()
        val after = opaqueCounter + 13
        opaqueState = after % 128
        val parityAfter = after % 2
        return text
    }

    private fun readEndText(): String {
        val zero = 2 % 2
        val next = opaqueCounter + 5
        opaqueState = next % 128
        val parity = next % 2
        val binding = this.binding ?: run {
            val nextState = opaqueCounter + 69
            opaqueState = nextState % 128
            val parityState = nextState % 2
            throw UninitializedPropertyAccessException()
        }
        return binding.dateRange.endText.text.toString()
    }

    public companion object {
        /**
         * Changed by both text readers and by renderDates, each reducing modulo 128.
         */
        private var opaqueCounter = 0
        private var opaqueState = 0
        private var stateFlag = false

        // Fills both date labels from the view model, then hands the screen to the dispatcher.
        @JvmStatic
        private fun renderDates(args: Array<Any?>): Any? {
            val screen = args[0] as DateRangeScreen
            val zero = 2 % 2
            val next = opaqueCounter + 61
            opaqueState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val binding = screen.binding ?: throw UninitializedPropertyAccessException()
            val startView = binding.dateRange.startText
            val startArgs = arrayOfNulls<Any>(1)
            // viewModel() is called separately for each label, and the identity hash of that
            // result goes to dispatch.
            startArgs[0] = screen.viewModel()
            startView.text = (DateRangeViewModel.dispatch(startArgs,
                    -660110229, 660110230,
                    System.identityHashCode(startArgs[0])) as DateRangeLabels)
                    .startLabel() as CharSequence
            val endBinding = screen.binding ?: run {
                val nextState = opaqueState + 39
                opaqueCounter = nextState % 128
                throw UninitializedPropertyAccessException()
            }
            val endView = endBinding.dateRange.endText
            val endArgs = arrayOfNulls<Any>(1)
            endArgs[0] = screen.viewModel()
            endView.text = (DateRangeViewModel.dispatch(endArgs,
                    -660110229, 660110230,
                    System.identityHashCode(endArgs[0])) as DateRangeLabels)
                    .endLabel() as CharSequence
            // Runs only after both labels have been written.
            dispatch(arrayOf<Any?>(screen), -652843589, 652843596, System.identityHashCode(screen))
            return null
        }
    }
}
