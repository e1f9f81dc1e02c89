/*
 * Takes a result as ResultData, passes it with its view model to dispatch, handles its payload,
 * then publishes it through the view model's resultData.
 */
package o

class CollisionListener internal constructor(private val type: DateRangeViewModel) : ResultCallback {
    override fun onResult(obj: Any?) {
        val metadata = obj as ResultData
        // The current time in milliseconds is truncated to Int, so the value wraps and may be
        // negative.
        val timestamp = System.currentTimeMillis().toInt()
        DateRangeViewModel.dispatch(arrayOfNulls<Any?>(2).also {
            it[0] = type
            it[1] = metadata
        }, -2098045305, 2098045307,
                timestamp)
        DateRangeViewModel.handlePayload(type, metadata.payload)
        DateRangeViewModel.resultData(type).setValue(metadata)
    }
}
