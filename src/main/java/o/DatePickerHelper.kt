package o

import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Takes a date from the platform picker: the picked day (month zero-based) is kept in the
 * caller's reference and handed to its callback.
 */
object DatePickerHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handleDateSet(
        dateRef: Ref.ObjectRef<*>,
        onDateSelected: Function1<*, *>,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        val picked = Calendar.getInstance().apply {
            clear()
            set(year, month, dayOfMonth)
        }
        (dateRef as Ref.ObjectRef<Any?>).element = picked
        (onDateSelected as (Any?) -> Any?).invoke(picked)
    }
}
