/*
 * Wraps HostActivity.runAction for one host as a no-argument Kotlin function.
 */
package o

internal class HostActivityActionRunner(
    private val file: HostActivity
) : () -> Unit {
    override fun invoke() {
        update()
    }

    fun update() {
        HostActivity.runAction(file)
    }
}
