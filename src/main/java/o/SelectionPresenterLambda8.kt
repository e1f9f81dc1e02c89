/*
 * Builds a CodeGroup from a random holder's source, target and label, with no item list and 1 as
 * the last argument. The key is copied from the presenter's current selection, or empty if none,
 * before the group is applied.
 */
package o

internal class SelectionPresenterLambda8(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = handleRandom(p1 as RandomHolder)

    fun handleRandom(holder: RandomHolder) {
        val source: String = holder.source
        val target: String =
            holder.target
        val entry: SelectedEntry? =
            SelectionPresenter.getSelection(presenter)
        val key: String = when (entry) {
            null -> null
            else -> entry.key
        } ?: ""
        val label: String = holder.label
        val codes: CodeGroup = CodeGroup(source, target, key,
            label, null, 1)
        SelectionPresenter.applySelection(presenter, codes)
    }
}
