/*
 * Zero-argument click callback that binds one Garrerex and passes it to onItemClick.
 */
package garrerex

internal class FirstItemClick(
    private val onItemClick: (Garrerex) -> Unit,
    private val item: Garrerex
) : Function0<Unit> {
    override fun invoke() {
        onItemClick(item)
    }
}
