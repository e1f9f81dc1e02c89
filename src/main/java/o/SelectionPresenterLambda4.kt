/*
 * Builds a CodeGroup from an optimized path's source, target and label, with no item list and 0 as
 * the last argument. The key of the presenter's current selection is reused, or empty when none is
 * set.
 */
package o

internal class SelectionPresenterLambda4(
    private val presenter: SelectionPresenter,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = handleOptimized(p1 as OptimizedPath)

    fun handleOptimized(path: OptimizedPath) {
        val source: String = path.source
        val target: String =
            path.target
        val entry: SelectedEntry? =
            SelectionPresenter.getSelection(presenter)
        val key: String = when (entry) {
            null -> null
            else -> entry.key
        } ?: ""
        val label: String = path.label
        val codes: CodeGroup = CodeGroup(source, target, key,
            label, null, 0)
        SelectionPresenter.applySelection(presenter, codes)
    }
}
