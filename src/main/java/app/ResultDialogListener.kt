/*
 * Bridges ResultListener callbacks to a ResultDialogFragment. A result is recorded with
 * EventTracker, mapped by ResultMapper and passed to a callback obtained from
 * ResultDialogFragment.dispatch, and then the dialog is dismissed. Cancelling only dismisses.
 */
package app

import common.ResultListener

class ResultDialogListener internal constructor(private val ops: ResultDialogFragment) : ResultListener {
    public override fun onResult(text: String?, packRawPrice: String?, icon: ByteArray?, valueNumerator: Int, valueDenominator: String?) {
        @Suppress("UNCHECKED_CAST")
        val function = ResultDialogFragment.dispatch(arrayOf<Any?>(ops), 1302842752, -1302842752, System.currentTimeMillis().toInt()) as (Any?) -> Any?
        EventTracker.record()
        function.invoke(ResultMapper.toResult(text, packRawPrice, icon, valueNumerator))
        ops.dismiss()
    }

    public override fun onCancel() {
        ops.dismiss()
    }
}
