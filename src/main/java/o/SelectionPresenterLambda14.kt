/*
 * Builds a CodeGroup from a type holder, taking the id and label from its first item and passing
 * the full item list with 2 as the last argument. The current selection's key is kept, or empty if
 * there is none.
 */
package o

import com.torlavia.stockplus.R

internal class SelectionPresenterLambda14(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = handleType(p1 as TypeHolder)

    fun handleType(type: TypeHolder) {
        // Requires at least one item, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        val first: ListItem = type.items.get(0)
        val name: String =
            type.name
        val id: String = first.id
        val entry: SelectedEntry? =
            SelectionPresenter.getSelection(presenter)
        val key: String = when (entry) {
            null -> null
            else -> entry.key
        } ?: ""
        val label: String = first.details.label
        val items: List<ListItem> = type.items
        val codes: CodeGroup = CodeGroup(name, id, key, label, items, 2)
        SelectionPresenter.applySelection(presenter, codes)
    }
}
