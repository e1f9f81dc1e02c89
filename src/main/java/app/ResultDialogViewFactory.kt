/*
 * Supplies a shared function object that builds a new InputView for a given Context.
 */
package app

import android.content.Context

internal class ResultDialogViewFactory internal constructor() : (Context) -> InputView {

    override fun invoke(context: Context): InputView {
        return createView(context)
    }

    fun createView(context: Context): InputView {
        return InputView(context)
    }

    companion object {
        @JvmField
        val INSTANCE = ResultDialogViewFactory()
    }
}
