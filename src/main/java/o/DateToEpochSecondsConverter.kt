/*
 * Turns a Date into its epoch seconds as a string, dropping milliseconds.
 */
package o

import retrofit2.Converter

import java.util.Date

class DateToEpochSecondsConverter : Converter<Any, Any> {

    override fun convert(value: Any): Any {
        val date = value as Date

        return (date.time / 1000).toString()
    }
}
