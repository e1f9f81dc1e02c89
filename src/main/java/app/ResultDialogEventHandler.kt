package app

internal class ResultDialogEventHandler internal constructor() : (DialogEvent) -> Unit {

    override fun invoke(event: DialogEvent) {
        handleEvent(event)
    }

    // The event is accepted without any further action.
    fun handleEvent(event: DialogEvent) {
    }

    companion object {
        @JvmField
        val INSTANCE = ResultDialogEventHandler()
    }
}
