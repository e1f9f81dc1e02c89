/*
 * Builds a CodeGroup from a pair holder's two strings and label, with no item list and 0 as the
 * last argument. The key is kept from the presenter's current selection, or empty if there is
 * none, and the group is applied.
 */
package o

internal class SelectionPresenterLambda10(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = handlePair(p1 as PairHolder)

    fun handlePair(holder: PairHolder) {
        val first: String =
            holder.first
        val second: String = holder.second
        val entry: SelectedEntry? =
            SelectionPresenter.getSelection(presenter)
        val key: String = when (entry) {
            null -> null
            else -> entry.key
        } ?: ""
        val label: String = holder.label
        val codes: CodeGroup = CodeGroup(first, second, key, label, null, 0)
        SelectionPresenter.applySelection(presenter, codes)
    }
}
