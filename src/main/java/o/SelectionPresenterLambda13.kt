/*
 * Builds a CodeGroup from a named holder, whose name, value and label may all be null, with no
 * item list and 1 as the last argument. The current selection's key is reused, or an empty string
 * if nothing is selected.
 */
package o

internal class SelectionPresenterLambda13(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = handleNamed(p1 as NamedHolder)

    fun handleNamed(holder: NamedHolder) {
        val name: String? = holder.name
        val value: String? = holder.value
        val entry: SelectedEntry? =
            SelectionPresenter.getSelection(presenter)
        val key: String = when (entry) {
            null -> null
            else -> entry.key
        } ?: ""
        val label: String? = holder.label
        val codes: CodeGroup = CodeGroup(name,
            value, key, label, null, 1)
        SelectionPresenter.applySelection(presenter, codes)
    }
}
