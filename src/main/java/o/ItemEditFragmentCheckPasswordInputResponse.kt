/*
 * Applies the reply to a check request. On result code 1, the item at the stored position moves
 * from the edit adapter's list to the checked adapter's list, and both adapters are refreshed. Any
 * other code shows the reply message as a long toast, but only when the message is non-empty.
 */
package o

import android.text.TextUtils
import android.widget.Toast

class ItemEditFragmentCheckPasswordInputResponse(
    private val fragment: ItemEditFragment,
    private val position: Int,
    private val newCheckItem: EditItem?
) : ResultCallback {
    override fun onResult(o: Any?) {
        val it = o as ApiResult
        if (it.resultCode == 1) {
            ItemEditFragment.getEditAdapter(fragment)?.run {
                // Removal uses the position captured when the request was made, so it relies on
                // the edit list not having shifted since then.
                items.removeAt(position)
                notifyDataSetChanged()
            }
            ItemEditFragment.getCheckedAdapter(fragment)?.run {
                newCheckItem?.let {
                    checkedItems.add(it)
                    notifyDataSetChanged()
                }
            }
        }
        else if (!TextUtils.isEmpty(it.message)) {
            Toast.makeText(fragment.context, it.message, Toast.LENGTH_LONG).show()
        }
    }
}
