/*
 * Holds list rows that share one bind(ItemEvent) entry point, and each subclass ignores events of
 * the wrong subtype instead of failing. The two target holders set their button's click listener
 * once, at construction. That listener reads the holder's most recently bound target through a
 * lambda at click time, so a recycled holder reports the row it currently shows. A click that
 * arrives before any Target has been bound sends nothing.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(event: ItemEvent)

    class ItemViewHolder(
        private val binding: ItemBinding
    ) : BaseItemViewHolder(binding.root) {
        override fun bind(event: ItemEvent) {
            // Any other event type leaves the row's views as they were, so a recycled holder keeps
            // whatever it showed before.
            if (event is ItemEvent.Action) {
                binding.bindAction(event)
            }
        }
    }

    class TargetViewHolder(
        private val binding: TargetItemBinding,
        callback: ItemListAdapter.OnActionListener
    ) : BaseItemViewHolder(binding.root) {

        private var pendingTarget: ItemEvent.Target? = null

        init {
            binding.targetButton.setOnClickListener(
                ActionClickListener(callback) { pendingTarget }
            )
        }

        override fun bind(event: ItemEvent) {
            if (event !is ItemEvent.Target) return

            // Stored so that the listener created in init sees this target on the next click.
            pendingTarget = event
            binding.bindTarget(event)
        }

        companion object {
            // On click, passes the payload of the currently bound target to the listener, if one is bound
            fun ActionClickListener(
                callback: ItemListAdapter.OnActionListener,
                getTarget: () -> ItemEvent.Target?
            ) = View.OnClickListener {
                // getTarget is evaluated on each click, not when the listener is built; a null
                // result skips onAction entirely.
                getTarget()?.let { target -> callback.onAction(target.payload) }
            }


        }
    }

    class ActionViewHolder(
        private val binding: PageItemBinding,
        callback: ItemListAdapter.OnActionListener
    ) : BaseItemViewHolder(binding.root) {

        private var pendingTarget: ItemEvent.Target? = null

        init {
            binding.actionButton.setOnClickListener(
                ActionClickListener(callback) { pendingTarget }
            )
        }

        override fun bind(event: ItemEvent) {
            if (event !is ItemEvent.Target) return

            // Rebinding replaces the stored target, so a later click reports the new row's
            // payload.
            pendingTarget = event
            binding.bindTarget(event)
        }

        companion object {
            // On click, passes the payload of the currently bound target to the listener, if one is bound
            fun ActionClickListener(
                callback: ItemListAdapter.OnActionListener,
                getTarget: () -> ItemEvent.Target?
            ) = View.OnClickListener {
                getTarget()?.let { target -> callback.onAction(target.payload) }
            }


        }
    }

}
