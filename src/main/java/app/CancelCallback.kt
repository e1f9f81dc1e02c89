package app

import android.widget.Toast
import common.ApiResult

class CancelCallback(private val adapter: CancelListAdapter, private val item: ServiceItem) : ResultCallback<Any?> {
    override fun onResult(result: Any?) {
        with (result as ApiResult) {
            // Only code 1 counts as success. The id is added to requestedIds, so its row shows the
            // status view, and the outer callback gets true.
            if (code == 1) {
                adapter.removed = true
                adapter.requestedIds.add(item.id)
                adapter.notifyDataSetChanged()
                adapter.callback.onResult(true)
            } else {
                // On failure the outer callback is not called, and an empty message shows no
                // toast.
                if (!message.isNullOrEmpty()) {
                    Toast.makeText(adapter.context, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
