/*
 * Holds the state for editing one chart tool's settings. setInfo stores the draw info and the
 * formatting inputs, and complete passes the edited draw info to the stored callback. The number
 * and date helpers build formatters from the stored digit settings and date format, and fall back
 * to global defaults when these are unset. setInfo must succeed first; until then the fields stay
 * null and complete does nothing.
 */
package fcl.garnetec.setting.viewModel

import androidx.lifecycle.ViewModel

import fcl.garnetec.ChartLayoutSetting
import fcl.garnetec.setting.ChartGlobalSetting
import fcl.garnetec.tool.ToolDrawInfo

import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class ChartToolSettingViewModel: ViewModel()
{
    var toolDrawInfo: ToolDrawInfo? = null

    var fixedFractionDigit: Int? = null

    var variableFractionDigit: ChartLayoutSetting.VariableNumberFractionListener? = null

    var dateFormatForEditing: DateFormat? = null

    var completion: ((ToolDrawInfo)->Unit)? = null
    
    fun setInfo(
        toolDrawInfo: ToolDrawInfo?,
        fixedFractionDigit: Int?,
        variableFractionDigit: ChartLayoutSetting.VariableNumberFractionListener?,
        dateFormatForEditing: DateFormat?,
        completion: ((ToolDrawInfo)->Unit)?,
    )
    {
        // If any of these four inputs is null, nothing is stored and earlier values stay; only
        // variableFractionDigit may be null.
        if(toolDrawInfo == null) return
        if(fixedFractionDigit == null) return
        if(dateFormatForEditing == null) return
        if(completion == null) return

        // A new ToolDrawInfo is built from the one passed in, so edits go to a different object
        // than the caller's argument.
        this.toolDrawInfo = ToolDrawInfo(toolDrawInfo)
        this.fixedFractionDigit = fixedFractionDigit
        this.variableFractionDigit = variableFractionDigit
        this.dateFormatForEditing = dateFormatForEditing
        this.completion = completion
    }

    fun reset()
    {
        // Puts the style (colors, width, text size) back to the last saved tool style.
        toolDrawInfo?.loadFromLastInfo()
    }

    fun complete()
    {
        // Runs only when both the draw info and the callback are set.
        toolDrawInfo?.let{
            completion?.let { completion ->
                completion(it)
            }
        }
    }

    fun getNumberFormat(value: Double): NumberFormat
    {
        // A copy of the shared global formatter is changed, so other holders of it keep their
        // digit count.
        val numberFormatter = ChartGlobalSetting.numberFormatter.clone() as NumberFormat

        // Starts from the fixed digit count (0 when unset) and lets the listener, if present,
        // replace it for this value; for example, fixed 2 with no listener gives exactly two
        // decimals.
        var result = fixedFractionDigit ?: 0
        variableFractionDigit?.let{
            result = it.getNumberFractionDigit(result, value)
        }

        numberFormatter.minimumFractionDigits = result
        numberFormatter.maximumFractionDigits = result

        return numberFormatter
    }

    fun getDateFormat(): DateFormat
    {
        return dateFormatForEditing ?: ChartGlobalSetting.defaultTimeSetting.dateFormatterDay
    }

    fun isFractionAvailable(): Boolean
    {
        // Fixed 0 with no listener gives false.
        return (fixedFractionDigit?.let { it > 0 } ?: false
                || variableFractionDigit != null)
    }

    fun createDateSettingCalendar(): Calendar
    {
        // The calendar takes the date format's time zone, so picked dates agree with how they are
        // shown.
        val calendar = Calendar.getInstance(Locale.KOREA)
        calendar.timeZone = getDateFormat().timeZone
        return calendar
    }
}
