package o

/**
 * Finishes the held HostActivity when onDone fires and ignores onCancel.
 */
class FinishOnDoneCallback internal constructor(private val version: HostActivity) : CallbackHost.Callbacks {
    override fun onDone() {
        version.finish()
    }

    override fun onCancel() = Unit
}
