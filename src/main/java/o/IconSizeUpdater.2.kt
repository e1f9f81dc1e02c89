package o

internal class IconSizeUpdater(
    private val file: HostActivity
) : () -> Unit {
    override fun invoke() {
        update()
    }

    fun update() {
        HostActivity.runAction(file)
    }
}
