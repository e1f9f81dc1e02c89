package o

/** Reports `true` to [details], whatever result it receives. */
class TrueCallbackWrapper internal constructor(
    private val details: ResultCallback<Boolean>,
) : ResultCallback<Boolean> {
    override fun onResult(value: Boolean) {
        details.onResult(true)
    }
}
