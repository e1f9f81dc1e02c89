package app
import o.ChipGroup

/**
 * ChipGroup 아이템 ViewHolder
 *
 * @param binding Recyclerview 아이템이 될 ChipGroup 바인딩 객체
 * @param callback 바인딩에 전달할 Callback
 */
class ChipGroupHolder(
    binding: ChipGroupItemBinding,
    callback: ChipGroupCallback
) : BindingViewHolder<ChipGroupItemBinding, ChipGroup>(binding) {

    /**
     * The callback is set once at construction, so every item later bound to this holder shares
     * it.
     */
    init {
        // Binder callback
        binding.setCallback(callback)
    }
}
