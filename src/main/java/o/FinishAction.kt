package o

internal class FinishAction(private val activity: HostActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
