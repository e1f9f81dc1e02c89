/*
 * Handles a click reported as a numeric position. It ignores the click unless the fragment is
 * resumed and both the edit adapter and the item at that position exist. It then passes the
 * position and item to ItemEditFragment.selectItem.
 */
package o

class ItemEditFragmentOnItemClick(
    private val fragment: ItemEditFragment
) : ResultCallback {
    override fun onResult(o: Any?) {
        val position = (o as Number).toInt()
        if (!fragment.isResumed) return

        val editAdapter = ItemEditFragment.getEditAdapter(fragment) ?: return
        val edit = editAdapter.items[position] ?: return

        ItemEditFragment.selectItem(fragment, position, edit)
    }
}
