/*
 * Supplies the Application by casting AppServices.dispatch's result; getApplication just delegates
 * to invoke, so both return the same call's result.
 */
package o

import android.app.Application

internal object ApplicationProvider : () -> Application {
    override fun invoke(): Application =
        AppServices.dispatch(arrayOf<Any?>(), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application

    fun getApplication(): Application = invoke()
}
