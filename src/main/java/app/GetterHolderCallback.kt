/*
 * Answers the confirm button of a ConfirmDialog raised from a selection row. It reports true to
 * the adapter's result callback when one is set, and otherwise finishes the Activity that hosts
 * the row.
 */
package app

import common.ConfirmDialog

import android.app.Activity

class GetterHolderCallback(adapter: SelectionAdapter, holder: SelectionAdapter.AssetViewHolder) : ConfirmDialog.Listener {

        private val adapter: SelectionAdapter
        private val holder: SelectionAdapter.AssetViewHolder



        override fun onConfirm() {
            if (adapter.getCallback() != null) {
                adapter.getCallback()?.onResult(true)
            } else {
                (holder.binding.getRoot().getContext() as Activity)
                    .finish()
            }
        }

        override fun onCancel() {
        }

        init {
            this.adapter = adapter
            this.holder = holder
        }
    }
