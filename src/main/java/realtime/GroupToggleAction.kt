/*
 * Captures one group item; invoking the action hands it to the callback.
 */
package realtime

internal class GroupToggleAction(
    private val onSelect: (SettingItem.Group) -> Unit,
    private val item: SettingItem.Group,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(item)
    }
}
