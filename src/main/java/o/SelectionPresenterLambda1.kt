/*
 * Turns a list wrapper into a CodeGroup selection for the presenter. The first item supplies the
 * id and label, and the whole item list is kept with 3 as the last argument. An empty list instead
 * runs the presenter's dispatcher and selects nothing.
 */
package o

import com.torlavia.stockplus.R

internal class SelectionPresenterLambda1(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = handleList(p1 as ListWrapper)

    fun handleList(wrapper: ListWrapper) {
        val items: List<ListItem> = wrapper.items
        val first: ListItem? = items.firstOrNull()
        if (first == null) {
            // Empty list: route through the presenter's dispatcher
            SelectionPresenter.dispatch(
                arrayOf<Any?>(presenter),
                -1928033571, 1928033573, System.currentTimeMillis().toInt()
            )
            return
        }
        val name: String = wrapper.name
        val id: String = first.id
        val entry: SelectedEntry? =
            SelectionPresenter.getSelection(presenter)
        // Carries over the key of the presenter's current selection, or an empty string when
        // nothing is selected.
        val key: String = when (entry) {
            null -> null
            else -> entry.key
        } ?: ""
        val label: String = first.details.label
        val groupItems: List<ListItem> = wrapper.items
        val codes: CodeGroup = CodeGroup(name, id, key, label, groupItems, 3)
        SelectionPresenter.applySelection(presenter, codes)
    }
}
