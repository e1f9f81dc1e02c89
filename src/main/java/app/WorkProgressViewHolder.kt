/*
 * A binding-backed view holder that hands the listener to its binding once, at construction.
 */
package app

class WorkProgressViewHolder(
    binding: WorkProgressItemBinding,
    listener: WorkProgressListener
) : BindingViewHolder<WorkProgressItemBinding, WorkProgress>(
    binding
) {
    init {
        binding.setListener(listener)
    }
}
