/*
 * Runs a dialog that picks a start and end date with two sets of year, month and day NumberPickers
 * plus six preset period buttons, and hands the result to a DateRangeListener on confirm. Most
 * instance methods forward through the companion's dispatch, which runs a handler chosen from a
 * key and a check value. The handlers share two lazily built start and end calendars and a scratch
 * month calendar. Presets and picker edits write into those calendars and refresh the pickers.
 * Confirm clamps the range and reports it. The label of the chosen preset is kept for the tracking
 * event logged on confirm.
 */
package app

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.NumberPicker
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import o.CharCipherState
import o.KeyedCipherState
import o.BaseDialog
import realtime.DialogThemes
import app.TrackingCategory as TrackingSection

/**
 * The dialog keeps the listener and the two tracking values for the confirm step. The start and
 * end dates seed only the two lazy calendars, and nothing else holds them.
 */
class DateRangeDialog(
    context: Context,
    private val listener: DateRangeListener,
    startDate: Date,
    endDate: Date,
    private val trackingScreen: TrackingScreen,
    private val trackingSection: TrackingSection
) : BaseDialog(context, DialogThemes.Style.Theme_Realtime2AppCompat_Dialog) {

    /**
     * Set by dispatch case 1 to a string for preset options 0 to 5 and to null for any other
     * option, including -1. Read back by periodLabel for the confirm event.
     */
    private var selectedPeriodLabel: String? = null
    /**
     * Built on first access, then reused. Every later change to the start date mutates this one
     * instance, so a reference taken earlier still reflects later edits.
     */
    private val startCalendarLazy = lazy { Calendar.getInstance().apply { time = startDate } }
    private val endCalendarLazy =
        lazy { Calendar.getInstance().apply { time = endDate } }
    /**
     * A scratch calendar for working out month lengths. It starts on day 1 of the current month,
     * and the change handlers overwrite its year, month and day before each read.
     */
    private val monthCalendarLazy =
        lazy { Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) } }
    /**
     * Inflated when the dialog is constructed, with no parent, so handlers can reach the pickers
     * before onCreate sets it as the content view.
     */
    private val binding = DialogDateRangeBinding.inflate(LayoutInflater.from(context))

    /**
     * Returns the screen value passed to the constructor; the only other effect is a step of the
     * shared guard counters.
     */
    fun trackingScreen(): TrackingScreen {
        val base = guardEven
        guardOdd = (base + 85) % 128
        val screen = trackingScreen
        guardOdd = (base + 11) % 128
        return screen
    }

    /**
     * Returns the section value passed to the constructor, updating guardEven the same way.
     */
    fun trackingSection(): TrackingSection {
        val base = guardOdd
        guardEven = (base + 93) % 128
        val section = trackingSection
        guardEven = (base + 99) % 128
        return section
    }

    /**
     * Example trace: with guardEven 0, step is 49, so guardOdd becomes 49. That is odd, so there
     * is no throw, and guardEven then becomes (49 + 45) % 128 = 94, which is even again.
     */
    fun periodLabel(): String? {
        val step = guardEven + 49
        var next = step % 128
        guardOdd = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val label = selectedPeriodLabel
        next += 45
        guardEven = next % 128
        return label
    }

    /**
     * Adding 121 to the odd guardOdd gives an even guardEven. Adding 13 to that gives an odd step,
     * so the calendar is returned.
     */
    private fun startCalendar(): Calendar {
        guardEven = (guardOdd + 121) % 128
        val calendar = startCalendarLazy.value
        val step = guardEven + 13
        guardOdd = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return calendar
    }

    /**
     * guardOdd plus 87 is even, so the else branch supplies the calendar. Both branches read the
     * same lazy instance.
     */
    private fun endCalendar(): Calendar {
        val step = guardOdd + 87
        guardEven = step % 128
        val calendar: Calendar
        if (step % 2 != 0) {
            calendar = endCalendarLazy.value
            28 / 0
        } else {
            calendar = endCalendarLazy.value
        }
        guardEven = (guardOdd + 47) % 128
        return calendar
    }

    /**
     * key -799135066 plus check 799135071 gives selector 5, which runs onCreateEntry with this
     * dialog and the bundle.
     */
    public override fun onCreate(bundle: Bundle?) {
        dispatch(arrayOf<Any?>(this, bundle), -799135066, 799135071, System.identityHashCode(this))
    }

    /**
     * Selector 4 returns the shared scratch month calendar. Each call yields the same object.
     */
    private fun monthCalendar(): Calendar =
        dispatch(arrayOf<Any?>(this), -513734255, 513734259, System.identityHashCode(this)) as Calendar

    /**
     * Selector 1 updates which preset button is highlighted and the stored period label. Passing
     * -1 clears every highlight and sets the label to null.
     */
    private fun selectOption(option: Int) {
        dispatch(arrayOf<Any?>(this, option), 1384561065, -1384561064, option)
    }

    /**
     * Highlights the preset first, then anchors the range on the end date currently shown in the
     * pickers. The start calendar is then placed relative to that end date.
     */
    private fun applyPeriod(option: Int) {
        dispatch(arrayOf<Any?>(this, option), 1384561065, -1384561064, option)
        // The month picker is 1-based and Calendar.MONTH is 0-based, so picker value 3 sets month
        // index 2.
        endCalendar().set(
            binding.endYearPicker.value,
            binding.endMonthPicker.value - 1,
            binding.endDayPicker.value
        )
        // Copying the end time into the start instance means every preset below counts back from
        // the picked end date.
        val calendar = startCalendar()
        calendar.time = endCalendar().time
        // Example with an end on day 15 of month 6: option 1 gives day 8 of month 6, option 2 adds
        // a day and subtracts a month to give day 16 of month 5, and option 5 gives day 16 of
        // month 6 one year earlier. Options 3 and 4 work the same way with 3 and 6 months.
        when (option) {
            1 -> calendar.add(Calendar.DATE, -7)
            2 -> {
                calendar.add(Calendar.DATE, 1)
                calendar.add(Calendar.MONTH, -1)
            }
            3 -> {
                calendar.add(Calendar.DATE, 1)
                calendar.add(Calendar.MONTH, -3)
            }
            4 -> {
                guardOdd = (guardEven + 87) % 128
                calendar.add(Calendar.DATE, 1)
                calendar.add(Calendar.MONTH, -6)
                guardEven = (guardOdd + 125) % 128
            }
            5 -> {
                guardOdd = (guardEven + 87) % 128
                guardEven = (guardOdd + 39) % 128
                calendar.add(Calendar.DATE, 1)
                calendar.add(Calendar.YEAR, -1)
            }
            else -> {
                guardOdd = (guardEven + 87) % 128
                guardEven = (guardOdd + 39) % 128
                // Any other option, including 0 for today, sets both calendars to the current time
                // and reseeds only the end pickers here. The start pickers are reseeded just after
                // the when block.
                startCalendar().timeInMillis = System.currentTimeMillis()
                endCalendar().timeInMillis = System.currentTimeMillis()
                configurePickers(
                    endCalendar(),
                    binding.endYearPicker,
                    binding.endMonthPicker,
                    binding.endDayPicker
                )
            }
        }
        // The posted selector 2 call runs after this method returns and the start pickers have
        // been reseeded. It writes the picker year, month and day back into the start calendar and
        // keeps its time of day.
        binding.startYearPicker.post {
            dispatch(arrayOf<Any?>(calendar, this), -836886765, 836886767, System.currentTimeMillis().toInt())
        }
        // The start pickers are refreshed from the start calendar, so the shown start follows the
        // preset.
        val updatedStart = startCalendar()
        configurePickers(
            updatedStart,
            binding.startYearPicker,
            binding.startMonthPicker,
            binding.startDayPicker
        )
    }

    /**
     * Lets the companion handler reach the BaseDialog onCreate, which it cannot call through super
     * itself.
     */
    private fun superOnCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * All fields here are shared by every dialog instance in the process, including the guard
     * counters and the method cache ids used by the decoders.
     */
    companion object {
        private const val decryptKeyLength = 60
        private val decryptKeyBytes = byteArrayOf()
        /**
         * A separate pair of parity counters for the decoding routines. decryptCursorB starts odd,
         * and decryptCursorA is always assigned from B plus an odd number, so it comes out even.
         */
        private var decryptCursorA: Int = 0
        private var decryptCursorB: Int = 1

        // Guard counters: one always stays even and the other odd, so the guarded throws never run.
        private var guardEven: Int = 0
        private var guardOdd: Int = 1
        /**
         * Used only after being XORed with fixed constants at their point of use, as the key
         * passed to the char decoder and as the mask for the keyed decoder's values.
         */
        private var charCipherKey = -3890608041563616206L
        private var keyedCipherKey = -930241350620692429L

        // Picks the member to run from the value the three ints combine to.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, salt: Int): Any? {
            val notCheck = check.inv()
            val notSalt = salt.inv()
            val saltOnly = (notSalt or check).inv()
            val notKey = key.inv()
            // The selector works out to key plus check; salt cancels out of the bit terms. For
            // example, 1384561065 + -1384561064 = 1, 1684206974 + -1684206971 = 3, and 367961008 +
            // -367961008 = 0. So each call site's pair fixes its handler whatever salt it passes.
            val selector = key * -515 + check * 517 +
                ((notCheck or salt).inv() or (notSalt or key).inv() or saltOnly) * -516 +
                ((salt or (notCheck or notKey)).inv() or (notKey or notSalt or check).inv()) * 516 +
                ((notKey or check).inv() or saltOnly) * 516
            // Case 1 is handled inline. Cases 2 to 5 go to the picker write-back, applyPeriod, the
            // scratch calendar and onCreate. Every other value, such as the 0 used on confirm,
            // returns the listener.
            return when (selector) {
                1 -> {
                    val dialog = args[0] as DateRangeDialog
                    val option = (args[1] as Number).toInt()
                    val child = dialog.binding
                    // Exactly one button is selected for options 0 to 5. For -1, or any other
                    // value, none is selected.
                    child.todayOption.isSelected = option == 0
                    child.weekOption.isSelected = if (1 == option) {
                        guardEven = (guardOdd + 37) % 128
                        true
                    } else {
                        false
                    }
                    child.monthOption.isSelected = if (2 == option) {
                        guardEven = (guardOdd + 125) % 128
                        true
                    } else {
                        false
                    }
                    child.threeMonthsOption.isSelected = 3 == option
                    child.sixMonthsOption.isSelected = 4 == option
                    child.yearOption.isSelected = 5 == option
                    // Options 0 to 5 each produce their own decoded string, interned so that equal
                    // labels share one instance. Option -1 falls through the else branch to null.
                    dialog.selectedPeriodLabel = when (option) {
                        0 -> {
                            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                            val out = arrayOfNulls<Any>(1)
                            decryptStringXor(packedPositionGroup, charArrayOf(), out)
                            (out[0] as String).intern()
                        }
                        1 -> {
                            val key1 = View.resolveSize(0, 0) + 1237
                            val out = arrayOfNulls<Any>(1)
                            decryptStringKeyed(key1, charArrayOf('\ud712', '\u1b0a'), out)
                            (out[0] as String).intern()
                        }
                        2 -> {
                            val key2 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 479
                            val out = arrayOfNulls<Any>(1)
                            decryptStringKeyed(key2, charArrayOf(), out)
                            (out[0] as String).intern()
                        }
                        3 -> {
                            val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                            val out = arrayOfNulls<Any>(1)
                            decryptStringXor(combineMeasuredStates, charArrayOf(), out)
                            (out[0] as String).intern()
                        }
                        else -> {
                            // Inside this branch the option is 4, 5 or something else. Only 4 and
                            // 5 produce a label, and anything else gives null.
                            val base = guardOdd
                            guardEven = (base + 11) % 128
                            if (option != 4) {
                                guardEven = (base + 1) % 128
                                if (option != 5) {
                                    null
                                } else {
                                    val key5 = 51749 - Color.red(0)
                                    val out = arrayOfNulls<Any>(1)
                                    decryptStringKeyed(key5, charArrayOf('\ud712', '\uac42'), out)
                                    (out[0] as String).intern()
                                }
                            } else {
                                val green = Color.green(0)
                                val out = arrayOfNulls<Any>(1)
                                decryptStringXor(green, charArrayOf(), out)
                                (out[0] as String).intern()
                            }
                        }
                    }
                    // Case 1 exists only for its side effects on the buttons and the label, so
                    // callers get null.
                    null
                }
                else -> when (selector) {
                    2 -> applyStartPickersEntry(args)
                    3 -> applyPeriodEntry(args)
                    4 -> monthCalendarEntry(args)
                    5 -> onCreateEntry(args)
                    else -> listenerEntry(args)
                }
            }
        }

        /**
         * Returns the listener given to the constructor; dispatch sends here for every selector
         * outside 1 to 5.
         */
        private fun listenerEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as DateRangeDialog
            val step = guardEven + 47
            guardOdd = step % 128
            val listener = dialog.listener
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return listener
        }

        /**
         * Applies the preset for args[1]. guardOdd plus 81 is even, so the method returns null
         * without throwing.
         */
        private fun applyPeriodEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as DateRangeDialog
            val option = (args[1] as Number).toInt()
            guardEven = (guardOdd + 47) % 128
            dialog.applyPeriod(option)
            val step = guardOdd + 81
            guardEven = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * guardOdd plus 61 is even, so the normal branch runs. Adding 27 to the resulting even
         * guardEven gives an odd value, so the scratch calendar is returned.
         */
        private fun monthCalendarEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as DateRangeDialog
            val step = guardOdd + 61
            guardEven = step % 128
            val value = dialog.monthCalendarLazy.value
            val calendar: Calendar
            if (step % 2 != 0) {
                calendar = value
                21 / 0
            } else {
                calendar = value
            }
            val next = guardEven + 27
            guardOdd = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return calendar
        }

        /**
         * Expects the calendar first and the dialog second, the reverse of the other entries, to
         * match the array built in applyPeriod's posted block.
         */
        private fun applyStartPickersEntry(args: Array<Any?>): Any? {
            val calendar = args[0] as Calendar
            val dialog = args[1] as DateRangeDialog
            val step = guardEven + 11
            guardOdd = step % 128
            applyStartPickers(calendar, dialog)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Wires the whole dialog. It calls super.onCreate, makes the dialog cancelable by back
         * press or an outside touch, sets the content, then seeds the pickers and attaches every
         * handler.
         */
        private fun onCreateEntry(args: Array<Any?>): Any? {
            val dialog = args[0] as DateRangeDialog
            val bundle = args[1] as Bundle?
            dialog.superOnCreate(bundle)
            // The framework Dialog.setCanceledOnTouchOutside also turns on cancelable, so both
            // calls leave the dialog dismissible.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(dialog.binding.root)
            val child = dialog.binding
            // Reset clears the preset highlight and label. It sets the end to now and the start to
            // one month before tomorrow, then redraws both picker sets.
            ViewClicks.onClick(child.resetButton) {
                dialog.selectOption(-1)
                val start = dialog.startCalendar()
                // Example: on day 10 of month 7, adding a day and then subtracting a month puts
                // the start on day 11 of month 6.
                start.time = Calendar.getInstance().time
                start.add(Calendar.DATE, 1)
                start.add(Calendar.MONTH, -1)
                dialog.endCalendar().time = Calendar.getInstance().time
                configurePickers(
                    dialog.startCalendar(),
                    child.startYearPicker,
                    child.startMonthPicker,
                    child.startDayPicker
                )
                configurePickers(
                    dialog.endCalendar(),
                    child.endYearPicker,
                    child.endMonthPicker,
                    child.endDayPicker
                )
            }
            ViewClicks.onClick(child.closeButton) {
                dialog.dismiss()
            }
            // Both picker sets are filled from the calendars before their change listeners are
            // attached.
            configurePickers(
                dialog.startCalendar(),
                child.startYearPicker,
                child.startMonthPicker,
                child.startDayPicker
            )
            // Each picker edit first clears any preset highlight through dispatch with -1, then
            // writes its own field into the start or end calendar.
            child.startYearPicker.setOnValueChangedListener { _, _, newVal ->
                onStartYearChanged(dialog, child, newVal)
            }
            child.startMonthPicker.setOnValueChangedListener { _, _, newVal ->
                onStartMonthChanged(dialog, child, newVal)
            }
            child.startDayPicker.setOnValueChangedListener { _, _, newVal ->
                onStartDayChanged(dialog, newVal)
            }
            configurePickers(
                dialog.endCalendar(),
                child.endYearPicker,
                child.endMonthPicker,
                child.endDayPicker
            )
            child.endYearPicker.setOnValueChangedListener { _, _, newVal ->
                onEndYearChanged(dialog, child, newVal)
            }
            child.endMonthPicker.setOnValueChangedListener { _, _, newVal ->
                onEndMonthChanged(dialog, child, newVal)
            }
            child.endDayPicker.setOnValueChangedListener { _, _, newVal ->
                onEndDayChanged(dialog, newVal)
            }
            // Each preset button sends its option 0 to 5 through selector 3, which runs
            // applyPeriod.
            ViewClicks.onClick(child.todayOption) {
                dispatch(arrayOf<Any?>(dialog, 0), 1684206974, -1684206971, 0)
            }
            ViewClicks.onClick(child.weekOption) {
                dispatch(arrayOf<Any?>(dialog, 1), 1684206974, -1684206971, 1)
            }
            ViewClicks.onClick(child.monthOption) {
                dispatch(arrayOf<Any?>(dialog, 2), 1684206974, -1684206971, 2)
            }
            ViewClicks.onClick(child.threeMonthsOption) {
                dispatch(arrayOf<Any?>(dialog, 3), 1684206974, -1684206971, 3)
            }
            ViewClicks.onClick(child.sixMonthsOption) {
                dispatch(arrayOf<Any?>(dialog, 4), 1684206974, -1684206971, 4)
            }
            ViewClicks.onClick(child.yearOption) {
                dispatch(arrayOf<Any?>(dialog, 5), 1684206974, -1684206971, 5)
            }
            // Confirm logs the choice and dismisses, then reads the pickers into the calendars,
            // clamps the range, and passes both calendars to the listener.
            ViewClicks.onClick(child.confirmButton) {
                // periodLabel is null if the pickers were edited or reset after a preset was
                // chosen, because those paths call case 1 with -1.
                EventTracker.getInstance().logEvent(
                    dialog.trackingScreen(),
                    dialog.trackingSection(),
                    TrackingAction.CONFIRM,
                    dialog.periodLabel()
                )
                dialog.dismiss()
                // The calendars are refreshed from the pickers here rather than trusted, because
                // picker edits set single fields and presets may have been overridden.
                dialog.startCalendar().set(
                    child.startYearPicker.value,
                    child.startMonthPicker.value - 1,
                    child.startDayPicker.value
                )
                dialog.endCalendar().set(
                    child.endYearPicker.value,
                    child.endMonthPicker.value - 1,
                    child.endDayPicker.value
                )
                // An end later than now is pulled back to the current time, so a picked future day
                // never reaches the listener.
                if (dialog.endCalendar().timeInMillis > System.currentTimeMillis()) {
                    dialog.endCalendar().timeInMillis = System.currentTimeMillis()
                }
                // If the picked start falls after the end, the start is set equal to the end, so
                // the listener always gets start no later than end.
                if (dialog.startCalendar().timeInMillis > dialog.endCalendar().timeInMillis) {
                    dialog.startCalendar().time = dialog.endCalendar().time
                }
                (dispatch(arrayOf<Any?>(dialog), 367961008, -367961008, System.currentTimeMillis().toInt())
                    as DateRangeListener)
                    .onDateRangeSelected(dialog.startCalendar(), dialog.endCalendar())
            }
            val step = guardOdd + 67
            guardEven = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Runs when the start year picker changes. It moves the start calendar to the new year and
         * then bounds the day picker by that year's length of the shown month.
         */
        private fun onStartYearChanged(dialog: DateRangeDialog, binding: DialogDateRangeBinding, year: Int) {
            guardEven = (guardOdd + 73) % 128
            dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
            dialog.startCalendar().set(Calendar.YEAR, year)
            // The day limit comes from the picked month: the start calendar may have rolled past it.
            val scratch = dialog.monthCalendar()
            scratch.set(year, binding.startMonthPicker.value - 1, 1)
            binding.startDayPicker.maxValue = scratch.getActualMaximum(Calendar.DAY_OF_MONTH)
            guardOdd = (guardEven + 85) % 128
        }

        /**
         * Runs when the start month picker changes. It sets the 0-based month on the start
         * calendar, then recomputes the day picker maximum for that month in the start calendar's
         * year.
         */
        private fun onStartMonthChanged(dialog: DateRangeDialog, binding: DialogDateRangeBinding, value: Int) {
            guardEven = (guardOdd + 49) % 128
            dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
            val calendar = dialog.startCalendar()
            val month = value - 1
            calendar.set(Calendar.MONTH, month)
            val scratch = dispatch(
                arrayOf<Any?>(dialog), -513734255, 513734259,
                System.identityHashCode(dialog)
            ) as Calendar
            // All three fields are set before getActualMaximum reads them, and the day is 1, so
            // the month cannot roll into the next one. Example: year 2 of a leap cycle and month
            // index 1 give 28; a leap year gives 29.
            scratch.set(Calendar.YEAR, dialog.startCalendar().get(Calendar.YEAR))
            scratch.set(Calendar.MONTH, month)
            scratch.set(Calendar.DAY_OF_MONTH, 1)
            val actualMaximum = (dispatch(
                arrayOf<Any?>(dialog), -513734255, 513734259,
                System.identityHashCode(dialog)
            ) as Calendar).getActualMaximum(Calendar.DAY_OF_MONTH)
            binding.startDayPicker.maxValue = actualMaximum
            val step = guardEven + 97
            guardOdd = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes the picked day straight into the start calendar. The day picker's maximum already
         * matches the month through the year and month handlers.
         */
        private fun onStartDayChanged(dialog: DateRangeDialog, day: Int) {
            guardEven = (guardOdd + 65) % 128
            dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
            dialog.startCalendar().set(Calendar.DAY_OF_MONTH, day)
            guardOdd = (guardEven + 83) % 128
        }

        /**
         * Runs when the end year picker changes, mirroring the start year handler for the end
         * calendar and end pickers.
         */
        private fun onEndYearChanged(dialog: DateRangeDialog, binding: DialogDateRangeBinding, year: Int) {
            val step = guardOdd + 21
            guardEven = step % 128
            val calendar: Calendar
            val field: Int
            // guardOdd plus 21 is even, so the else branch runs and the YEAR field is set.
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
                calendar = dialog.endCalendar()
                field = Calendar.ERA
            } else {
                dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
                calendar = dialog.endCalendar()
                field = Calendar.YEAR
            }
            calendar.set(field, year)
            val scratch = dialog.monthCalendar()
            scratch.set(year, binding.endMonthPicker.value - 1, 1)
            binding.endDayPicker.maxValue = scratch.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /**
         * Mirror of onStartMonthChanged for the end calendar, using the same shared scratch
         * calendar.
         */
        private fun onEndMonthChanged(dialog: DateRangeDialog, binding: DialogDateRangeBinding, value: Int) {
            guardOdd = (guardEven + 67) % 128
            dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
            val calendar = dialog.endCalendar()
            val month = value - 1
            calendar.set(Calendar.MONTH, month)
            val scratch = dispatch(
                arrayOf<Any?>(dialog), -513734255, 513734259,
                System.identityHashCode(dialog)
            ) as Calendar
            scratch.set(Calendar.YEAR, dialog.endCalendar().get(Calendar.YEAR))
            scratch.set(Calendar.MONTH, month)
            scratch.set(Calendar.DAY_OF_MONTH, 1)
            val actualMaximum = (dispatch(
                arrayOf<Any?>(dialog), -513734255, 513734259,
                System.identityHashCode(dialog)
            ) as Calendar).getActualMaximum(Calendar.DAY_OF_MONTH)
            binding.endDayPicker.maxValue = actualMaximum
            guardOdd = (guardEven + 23) % 128
        }

        private fun onEndDayChanged(dialog: DateRangeDialog, day: Int) {
            guardEven = (guardOdd + 123) % 128
            dispatch(arrayOf<Any?>(dialog, -1), 1384561065, -1384561064, -1)
            dialog.endCalendar().set(Calendar.DAY_OF_MONTH, day)
            val step = guardEven + 15
            guardOdd = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets a picker set's ranges and then its values from the calendar. The day range follows
         * the calendar's current month, so a calendar in a 30-day month caps the day picker at 30.
         */
        private fun configurePickers(
            calendar: Calendar,
            yearPicker: NumberPicker,
            monthPicker: NumberPicker,
            dayPicker: NumberPicker
        ) {
            guardOdd = (guardEven + 105) % 128
            yearPicker.wrapSelectorWheel = true
            monthPicker.wrapSelectorWheel = true
            dayPicker.wrapSelectorWheel = true
            // Years run from 1980 to one year past the current year. The month picker is 1 to 12,
            // matching the +1 and -1 conversions around Calendar.MONTH.
            yearPicker.minValue = 1980
            yearPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR) + 1
            monthPicker.minValue = 1
            monthPicker.maxValue = 12
            dayPicker.minValue = 1
            // Ranges are set before the values so each value is placed inside its new range.
            dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            yearPicker.value = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so the 0-based index is shown as 1 to 12.
            monthPicker.value = calendar.get(Calendar.MONTH) + 1
            dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
            val step = guardEven + 15
            guardOdd = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Overwrites the year, month and day of the given calendar with the start pickers' values;
         * hour, minute and second stay as they were.
         */
        private fun applyStartPickers(calendar: Calendar, dialog: DateRangeDialog) {
            guardOdd = (guardEven + 21) % 128
            calendar.set(
                dialog.binding.startYearPicker.value,
                dialog.binding.startMonthPicker.value - 1,
                dialog.binding.startDayPicker.value
            )
            val step = guardOdd + 61
            guardEven = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an encoded string: the first four chars are a key, each later char is
        // rebuilt through reflectively loaded helpers.
        @JvmStatic
        private fun decryptStringXor(index: Int, encoded: CharArray, out: Array<Any?>) {
            // Turns an encoded char array into a string. The first four chars act as a repeating
            // key, and only chars from index 4 onward form the result.
            val state = CharCipherState()
            val chars = CharCipherState.decode(charCipherKey xor -0x5004acd1ddb654a2L, encoded, index)
            state.index = 4
            // The loop body never increments state.index itself. It relies on the second reflected
            // call in each pass to move the index forward.
            while (state.index < chars.size) {
                val cursor = decryptCursorB + 21
                decryptCursorA = cursor % 128
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with the key char at the same position modulo 4 and then
                // passed, with its 0-based output offset and the key, to a reflected helper that
                // returns the final char.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charCipherKey
                val charValue = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = key
                    callArgs[1] = offset
                    callArgs[0] = mixed
                    // The helper Method is resolved once and stored in ReflectionCache under this
                    // id, so later calls skip the class load and the name lookup.
                    var method = ReflectionCache.methodCache.get(886304751)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1443 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 4,
                            (Color.blue(0) + 46078).toChar()
                        ) as Class<*>
                        val marker: Byte = -1
                        val negated = (-marker).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString(marker.toInt(), negated.toInt(), (negated - 1).toByte().toInt(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(886304751, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper. Rethrowing the cause lets
                    // the original exception reach the caller unwrapped.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = charValue
                try {
                    // The state object is passed as both arguments to a second cached helper
                    // between chars; this is the only step that changes state.index.
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-789587392)
                    if (method == null) {
                        val tableOffset = Color.alpha(0) + 1080
                        val tableLength = 10 - (Process.myTid() shr 22)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(
                            tableOffset,
                            tableLength,
                            (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString(marker.toInt(), zero.toInt(), zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result skips the four key chars, so an array of 6 chars yields a 2-char string.
            val result = String(chars, 4, chars.size - 4)
            val cursor = decryptCursorB + 7
            decryptCursorA = cursor % 128
            if (cursor % 2 != 0) {
                99 / 0
                out[0] = result
                return
            }
            out[0] = result
        }

        // Decodes an encoded string with an int key through reflectively loaded helpers.
        @JvmStatic
        private fun decryptStringKeyed(key: Int, encoded: CharArray, out: Array<Any?>) {
            // Decodes in two passes. The first turns each encoded char into a long through a
            // reflected helper and masks it; the second converts those longs to chars.
            val state = KeyedCipherState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // As in the XOR decoder, state.index is advanced only by the second reflected helper,
            // whose Method is cached under id 801759352.
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                val longValue = try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = state
                    callArgs[1] = state
                    callArgs[0] = current.code
                    var method = ReflectionCache.methodCache.get(570271308)
                    if (method == null) {
                        val tableOffset = KeyEvent.normalizeMetaState(0) + 998
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            tableOffset,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 64611).toChar()
                        ) as Class<*>
                        val marker: Byte = -1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString(marker.toInt(), marker.toInt() and 0x28, 0, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(570271308, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask is derived from keyedCipherKey each time, so any change to that field
                // changes every decoded value.
                values[position] = longValue xor (keyedCipherKey xor 0x77e78d67f0f91710L)
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionCache.loadClass(
                            1294 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 4,
                            (TextUtils.getOffsetBefore("", 0) + 22757).toChar()
                        ) as Class<*>
                        val marker: Byte = -1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString(marker.toInt(), marker.toInt() and 0x2c, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The output has one char per encoded char. Resetting state.index to 0 makes the
            // second pass walk the same positions as the first.
            val decoded = CharArray(length)
            state.index = 0
            val cursor = decryptCursorA + 69
            decryptCursorB = cursor % 128
            while (state.index < encoded.size) {
                val step = decryptCursorB + 13
                decryptCursorA = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(801759352)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val tableOffset =
                                1292 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            val tableLength = 4 - TextUtils.indexOf("", "", 0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.loadClass(
                                tableOffset,
                                tableLength,
                                (22758 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            ) as Class<*>
                            val marker: Byte = -1
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeByteString(marker.toInt(), marker.toInt() and 0x2c, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(801759352, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    82 / 0
                    continue
                }
                // decryptCursorB plus 13 is even, so this path runs. Only the low 16 bits of each
                // long survive the conversion to Char.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(801759352)
                    if (method == null) {
                        val tableOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1293
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.loadClass(
                            tableOffset,
                            5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (22757 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val marker: Byte = -1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeByteString(marker.toInt(), marker.toInt() and 0x2c, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The decoded string is returned through out[0] rather than as a return value,
            // matching how the label code reads it.
            out[0] = String(decoded)
        }

        // Builds a short method name from the seed and the key bytes.
        @JvmStatic
        private fun decodeByteString(offset: Int, seed: Int, half: Int, out: Array<Any?>) {
            // Builds a method name one byte at a time. The first byte comes from the seed, and
            // later bytes subtract table entries read from offset plus 5 onward.
            val table: ByteArray? = decryptKeyBytes
            var current = seed + 65
            var position = offset + 4
            val doubled = half * 2
            // The result length is 1 minus twice half. Every call in this class passes half as 0,
            // so the result is one byte long.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var cursor: Int
            if (table == null) {
                current = -current + last
                cursor = 0
            } else {
                cursor = 0
            }
            while (true) {
                position++
                result[cursor] = current.toByte()
                // Once the last index is written, the bytes become an ISO-8859-1 string. With a
                // length of 1 this happens on the first pass, before any table entry is read.
                if (cursor == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                cursor++
                current = -table!![position] + current
            }
        }
    }
}
