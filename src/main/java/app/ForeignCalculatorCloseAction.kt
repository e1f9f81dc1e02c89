/*
 * A no-argument callback that closes the screen's navigator when invoked.
 */
package app

internal class ForeignCalculatorCloseAction(private val screen: ForeignCalculatorScreen) : Function0<Unit> {
    override operator fun invoke() {
        this.screen.navigator().close()
    }
}
